/*
 * Keeps one process-wide stack of Activity instances. Callers push onto it with addActivity, then
 * query it or finish entries by instance, by exact class, or all at once, and exitApp finishes
 * everything before ending the process. The stack is a static field created on the first
 * addActivity, so every method that reads it, apart from finishAllActivities, needs addActivity to
 * have run at least once. No method synchronizes access.
 */
package app.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.Stack;

public class AppManager {
	/**
	 * Entries run oldest first, so lastElement is the most recently added activity.
	 */
	private static Stack<Activity> activityStack;
	private static AppManager instance;
	private static final String TAG = "AppManager";

	private AppManager() {
	}

	/**
	 * 单一实例
	 */
	public static AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	/**
	 * Matches by exact runtime class, so a subclass instance does not count; a null target returns
	 * false without reading the stack.
	 */
	public boolean hasSameClassActivity(Activity targetActivity) {
		if (targetActivity != null) {
			for (Activity activity : activityStack) {
				if (targetActivity.getClass().equals(activity.getClass()))
					return true;
			}
		}
		return false;
	}

	public void exitApp(Context context) {
		AppManager.getInstance().finishAllActivities();
		ActivityManager activityMgr = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// The process ends right after finish() has been requested on every tracked activity and
		// the stack has been cleared.
		System.exit(0);
	}

	/**
	 * 添加Activity到堆栈
	 */
	public void addActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<>();
		}
		// No duplicate check: adding the same instance twice gives two entries.
		activityStack.add(activity);
	}

	/**
	 * 获取当前Activity（堆栈中最后一个压入的）
	 */
	public Activity currentActivity() {
		// lastElement throws NoSuchElementException when the stack is empty, and the same holds
		// for finishCurrentActivity.
		Activity activity = activityStack.lastElement();
		return activity;
	}

	/**
	 * 结束当前Activity（堆栈中最后一个压入的）
	 */
	public void finishCurrentActivity() {
		finishActivity(activityStack.lastElement());
	}

	/**
	 * 结束指定类名的Activity
	 */
	public void finishActivitiesOfClass(Class<?> cls) {
		// Removing through the iterator lets several entries of the same class be dropped in one
		// pass without ConcurrentModificationException.
		Iterator<Activity> iterator = activityStack.iterator();
		while (iterator.hasNext()) {
			Activity activity = iterator.next();
			if (cls.equals(activity.getClass())) {
				iterator.remove();
				// An activity that is already finishing is only dropped from the stack and is not
				// finished a second time.
				if (!activity.isFinishing())
					activity.finish();
			}
		}
	}

	/**
	 * 结束指定的Activity
	 */
	public void finishActivity(Activity activity) {
		if (activity != null) {
			Iterator<Activity> iterator = activityStack.iterator();
			while (iterator.hasNext()) {
				Activity activityItem = iterator.next();
				// Matching is by identity. Nulling activity after finish() stops at the
				// first match. If the activity was already finishing, every entry of that instance is
				// removed.
				if (activity != null
						&& activity == activityItem) {
					iterator.remove();
					if (!activity.isFinishing()) {
						activity.finish();
						activity = null;
					}
				}
			}
		}
	}

	/**
	 * 结束所有Activity
	 */
	public void finishAllActivities() {
		// finish() is called on every non-null entry without an isFinishing check, then clear
		// empties the stack in one step.
		if (activityStack != null) {
			for (int i = 0, size = activityStack.size(); i < size; i++) {
				if (activityStack.get(i) != null) {
					activityStack.get(i).finish();
				}
			}
			activityStack.clear();
		}
	}

	public boolean containsActivityOfClass(Class<?> cls) {
		for (Activity activity : activityStack) {
			if (cls.equals(activity.getClass())) {
				return true;
			}
		}
		return false;
	}

	public Activity getActivity(Class<?> cls) {
		for (Activity activity : activityStack) {
			if (cls.equals(activity.getClass())) {
				return activity;
			}
		}
		return null;
	}

	
}
