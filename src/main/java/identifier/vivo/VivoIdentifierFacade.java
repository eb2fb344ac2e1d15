/*
 * Static wrappers that get the shared VivoIdClient and forward one call each. The first wrapper
 * call creates the client, starts its worker thread and reads the support flag. The identifier and
 * status getters can block for up to two seconds while the client's query waits.
 */
package identifier.vivo;

import android.content.Context;

public class VivoIdentifierFacade {
    public static boolean isSupported(Context context) {
        return VivoIdClient.getInstance(context).isSupported();
    }

    public static String getOaid(Context context) {
        return VivoIdClient.getInstance(context).getOaid();
    }

    public static String getOaidStatus(Context context) {
        return VivoIdClient.getInstance(context).getOaidStatus();
    }

    public static String getVaid(Context context, String appid) {
        return VivoIdClient.getInstance(context).getVaid(appid);
    }

    public static String getAaid(Context context, String appid) {
        return VivoIdClient.getInstance(context).getAaid(appid);
    }
}
