/*
 * Shows toasts from any thread. init, run once on the main thread, stores the app context and a
 * main-thread Handler, and showInternal forwards off-thread calls to that Handler, which re-enters
 * showInternal through dispatchToast. A message is dropped when empty, when the app is in the
 * background unless forced, or when it repeats the last shown text within two seconds. The shown
 * length depends on the text, while the duration argument only decides whether a cached Toast is
 * reused. showCustomView skips all of these checks.
 */
package app.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;

import cn.cyroro.translate.R;

public class ToastHelper {

    /**
     * Milliseconds during which an identical message is suppressed. lastShowTime starts at 0, so
     * the first message is never suppressed.
     */
    private static final int DUPLICATE_INTERVAL = 2000;
    private static final String TAG = "ToastHelper";
    private static Context appContext;
    private static Handler handler;
    private static Toast currentToast;
    private static String lastMessage;
    private static long lastShowTime;
    /**
     * One reusable Toast per positive duration key, created with the app context and updated in
     * place on later calls.
     */
    private static SparseArray<Toast> toastCache = new SparseArray<>();
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;



    public static void dispatchToast(int duration, String message, boolean force) {
        showInternal(duration, message, force);
    }

    public ToastHelper() {

    }

    public static void init(Context context) {
        if (!isMainThread()) {
            throw new RuntimeException("must call in main thread!");
        }
        appContext = context;
        // The no-argument Handler binds to the current thread's looper, which the check above
        // makes the main one. arg1 carries the duration, arg2 is 1 when forced, and obj is the
        // text.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String message = (String) msg.obj;
                dispatchToast(msg.arg1, message, msg.arg2 == 1);
            }

        };
    }

    private static boolean isMainThread() {
        Looper looper = Looper.myLooper();
        return looper != null && looper == Looper.getMainLooper();
    }

    public static void showLong(Context context, int message) {
        showInternal(LENGTH_LONG, context.getString(message), false);
    }


    public static void showShort(Context context, int message) {
        showInternal(LENGTH_SHORT, context.getString(message), false);
    }

    public static void showShortForced(Context context, String message) {
        showInternal(LENGTH_SHORT, message, true);
    }


    public static void showShortText(String message) {
        showInternal(LENGTH_SHORT, message, false);
    }

    private static void showInternal(int duration, String message, boolean force) {
        if (ObjectUtils.isEmpty(message)) {
            return;
        }

        if (!force) {
            if (!AppUtils.isAppForeground()) {
                return;
            }
        }

        // 相同内容在间隔内不重复显示
        if (Long.valueOf(System.currentTimeMillis() - lastShowTime) < DUPLICATE_INTERVAL
                && message != null && message.equals(lastMessage)) {
            // This duplicate check runs on the calling thread, but lastMessage and lastShowTime
            // are written only on the main thread, so a posted message is checked again when it
            // re-enters.
            return;
        }  if (!isMainThread()) {
            Message msg = handler.obtainMessage();
            msg.arg1 = duration;
            msg.arg2 = 0;
            if (force) {
                msg.arg2 = 1;
            }
            msg.obj = message;
            msg.sendToTarget();
            return;
        }
        // Recorded before showing so the next identical message within the interval is skipped.
        lastMessage = message;
        lastShowTime = System.currentTimeMillis();
        // Text over 50 characters shows long, anything else short: a 60-character message through
        // showShortText still shows long, and a 20-character one through showLong shows short.
        int duration2 = Toast.LENGTH_SHORT;
        if (message.length() > 50) {
            duration2 = Toast.LENGTH_LONG;
        }
        // LENGTH_LONG and any other positive value reuse one cached Toast per value, replacing its
        // text; LENGTH_SHORT or below builds a fresh Toast each time.
        if (duration > 0) {
            Toast toast = toastCache.get(duration);
            if (toast == null) {
                synchronized (ToastHelper.class) {
                    toast = Toast.makeText(appContext, message, duration2);
                    toastCache.put(duration, toast);
                }
            }
            else {
                toast.setText(message);
                toast.setDuration(duration2);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        else {
            Toast toast = Toast.makeText(appContext, message, duration2);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Any positive duration passed here gets its own cached Toast in toastCache.
     */
    public static void showCached(Context context, int duration, int messageId) {
        showInternal(duration, context.getString(messageId), false);
    }

    public static void showCustomView(Context context, String message) {
        View toastView = LayoutInflater.from(context)
                .inflate(R.layout.toast_view, null);
        TextView toastText = toastView.findViewById(R.id.toast_text);
        toastText.setText(message);

        // Only the previous custom-view toast is cancelled; toasts from showInternal are not
        // tracked here.
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = new Toast(context);
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.setView(toastView);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }

}
