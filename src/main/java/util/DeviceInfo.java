/*
 * Finds the hardware address of the network interface named wlan0 by walking every interface, and
 * formats its bytes as lowercase colon-separated hex. When no such interface has an address, or
 * anything throws, it returns the fixed placeholder constant.
 */
package util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

public final class DeviceInfo {

    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    private DeviceInfo() {
    }

    /** The Wi-Fi interface's hardware address as "aa:bb:..", or the platform's placeholder when it can't be read. */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = nif.getHardwareAddress();
                // Other interfaces, and a wlan0 without a readable address, are skipped, so the
                // first wlan0 with an address wins.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || address == null) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    // The separator goes before every byte but the first, and "%02x" keeps leading
                    // zeros: byte 0x0a becomes "0a" and byte -1 becomes "ff".
                    mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02x", b));
                }
                return mac.toString();
            }
        } catch (Exception ignored) {
        }
        return UNKNOWN_MAC;
    }
}
