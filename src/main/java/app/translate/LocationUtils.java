/*
 * Lists the fine and coarse location permission names and checks whether the device has the GPS or
 * network location provider switched on.
 */
package app.translate;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

/**
 * 定位工具
 */

public class LocationUtils {

    /**
     * Consts
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,//位置(精确)
            Manifest.permission.ACCESS_COARSE_LOCATION,//位置(模糊)
    };
    /**
     * Functions
     */
    //判断系统的 位置信息是否开启了或者AGPS
    public static boolean isLocationEnabled(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Both providers are queried before their results are combined, so the method returns true
        // when either is on; GPS off with network on still gives true.
        return gps || network;
    }
}
