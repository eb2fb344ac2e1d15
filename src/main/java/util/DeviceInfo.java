package util;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Device facts that the speech requests sign.
 */
public class DeviceInfo {
    /**
     * The Wi-Fi MAC address as the system reports it to apps; empty without Wi-Fi.
     */
    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String mac = wifi == null ? null : wifi.getConnectionInfo().getMacAddress();
        return mac == null ? "" : mac;
    }
}
