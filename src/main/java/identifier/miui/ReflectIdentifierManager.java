/*
 * Reaches a system identifier provider through reflection, so this class loads even on devices
 * that lack the provider. The static initializer finds the implementation class, creates one
 * instance and resolves four getters that each take a Context. isSupported reports whether the
 * class and instance were found. Each public getter passes its cached Method to invokeString.
 */
package identifier.miui;

import android.content.Context;

import java.lang.reflect.Method;

public class ReflectIdentifierManager {
    private static final String TAG = "IdentifierManager";

    private static Class<?> idProviderClass;
    private static Object idProvider;

    private static Method getUdidMethod;
    private static Method getOaidMethod;
    private static Method getVaidMethod;
    private static Method getAaidMethod;

    static {
        // Lookups run in order, and the first failure stops the rest. For example, if getUDID
        // resolves but getOAID does not, the OAID, VAID and AAID methods stay null while
        // isSupported still returns true.
        try {
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProvider = idProviderClass.newInstance();

            getUdidMethod = idProviderClass.getMethod("getUDID", Context.class);
            getOaidMethod = idProviderClass.getMethod("getOAID", Context.class);
            getVaidMethod = idProviderClass.getMethod("getVAID", Context.class);
            getAaidMethod = idProviderClass.getMethod("getAAID", Context.class);
        } catch (Exception ex) {
        }
    }

    private static String invokeString(Context context, Method method) {
        String result = null;
        // The result is null when the instance or method is missing, when the call throws, or when
        // the call returns null. A non-String result fails the cast inside the try and also gives
        // null.
        if (idProvider != null && method != null) {
            try {
                Object obj = method.invoke(idProvider, context);
                if (obj != null) {
                    result = (String) obj;
                }
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public static boolean isSupported() {
        return idProviderClass != null && idProvider != null;
    }

    public static String getUdid(Context context) {
        return invokeString(context, getUdidMethod);
    }

    public static String getOaid(Context context) {
        return invokeString(context, getOaidMethod);
    }

    public static String getVaid(Context context) {
        return invokeString(context, getVaidMethod);
    }

    public static String getAaid(Context context) {
        return invokeString(context, getAaidMethod);
    }
}
