/*
 * Static entry points that read identifiers from the OpenIdManager singleton, passing the
 * application context and one of the manager's id fields. isSupported gets the application context
 * by reflecting on ActivityThread.currentApplication and caches the Method in a static field. It
 * returns false when that lookup throws or yields null; otherwise it asks the manager.
 */
package app.openid;

import android.content.Context;

import java.lang.reflect.Method;

public class OpenIdHelper {
    private static final String TAG = "OpenIdHelper";
    private static final String ACTIVITY_THREAD_CLASS_NAME = "android.app.ActivityThread";
    private static final String CURRENTAPPLICATION_METHOD_NAME = "currentApplication";
    private static Method currentApplicationMethod = null;

    public static String getOaid(Context context) {
        OpenIdManager instance = OpenIdManager.getInstance();
        // Each getter passes the application context rather than the caller's, so all four hand
        // the manager the same context.
        return instance.getId(context.getApplicationContext(), instance.oaid);
    }

    public static void setTrackLimited(boolean trackLimited) {
        OpenIdManager.getInstance();
        OpenIdManager.setTrackLimited(trackLimited);
    }

    public static final boolean isSupported() {
        Context context = null;
        try {
            // The reflected Method is cached after the first lookup; the check is unsynchronized,
            // so concurrent first calls may each perform the lookup.
            if (currentApplicationMethod == null) {
                Class<?> activityThread = Class.forName(ACTIVITY_THREAD_CLASS_NAME);
                currentApplicationMethod = activityThread.getMethod(CURRENTAPPLICATION_METHOD_NAME);
                currentApplicationMethod.setAccessible(true);
            }
            // currentApplication is static, so invoke takes null as the receiver.
            context = (Context) currentApplicationMethod.invoke(null);
        } catch (Exception e) {
            new StringBuilder("ActivityThread:currentApplication --> ").append(e.toString());
        }
        // A failed reflection leaves context null, so support is reported as false without
        // consulting the manager.
        if (context == null) {
            return false;
        } else {
            return OpenIdManager.getInstance().isSupported(context, false);
        }
    }

    public static String getVaid(Context context) {
        OpenIdManager instance = OpenIdManager.getInstance();
        return instance.getId(context.getApplicationContext(), instance.vaid);
    }

    public static String getAaid(Context context) {
        OpenIdManager instance = OpenIdManager.getInstance();
        return instance.getId(context.getApplicationContext(), instance.aaid);
    }

    public static String getUdid(Context context) {
        OpenIdManager instance = OpenIdManager.getInstance();
        return instance.getId(context.getApplicationContext(), instance.udid);
    }
}
