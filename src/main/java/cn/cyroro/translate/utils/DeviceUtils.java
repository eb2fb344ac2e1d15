/*
 * Static helpers that read device and app state through the App singleton or a passed Context: OS
 * release, model, screen size, locale, Android ID, foreground status and installed packages. They
 * also write to the clipboard and launch other apps. getDeviceInfo combines several of these
 * values with a stored cookie into one string map. The helpers keep no state between calls.
 */
package cn.cyroro.translate.utils;

import app.helper.ObjectUtils;
import app.helper.PrefsHelper;
import app.popup.PopupUtils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import cn.cyroro.translate.App;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceUtils {
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 将给定的文本复制到剪贴板。
     * <p>
     * 该方法使用Android系统服务ClipboardManager来将文本复制到剪贴板。
     *
     * @param text 要复制到剪贴板的文本。
     */
    public static void copyToClipboard(String text) {
        // 获取剪贴板管理器实例
        ClipboardManager clipboard = (ClipboardManager) App.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个包含给定文本的ClipData对象
        ClipData clip = ClipData.newPlainText("Label", text);
        // 如果剪贴板管理器可用，将ClipData对象设置为主剪贴板内容
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * 通过ContentResolver，使用Settings.System.ANDROID_ID常量获取设备的Android ID。
     * 如果成功获取到设备的Android ID，则返回该ID；否则返回null。
     *
     * @param context 当前的Android上下文（Context）。
     * @return 设备的Android ID（String），如果获取失败则返回null。
     */
    public static String getAndroidId(Context context) {
        // getDeviceInfo stores whatever this returns under adrid, null included, since HashMap
        // accepts null values.
        return Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
    }

    /**
     * 获取设备信息。
     * <p>
     * 返回一个Map对象，包含以下设备信息：
     * - channel：渠道标签，使用PopupUtils.getOtherLabel()获取；
     * - system：操作系统类型和版本，例如"Android_8.1.0"；
     * - model：设备型号，例如"Pixel 3"；
     * - version：应用程序版本号；
     * - sessionid：已保存的cookie，不为空时才添加；
     * - adrid：设备的Android ID，使用getAndroidId()获取。
     *
     * @return Map<String, String> 包含设备信息的Map对象。
     */
    public static Map getDeviceInfo() {
        Map<String, String> properties = new HashMap<>();
        properties.put("channel", PopupUtils.getOtherLabel());
        properties.put("system", "Android_" + getSystemVersion());
        properties.put("model", getDeviceModel());
        // The version is a fixed literal and is not read from the package info.
        properties.put("version", "1.1.6");
        if (ObjectUtils.isNotEmpty(PrefsHelper.getString("cookie"))) {
            properties.put("sessionid", PrefsHelper.getString("cookie"));
        }
        properties.put("adrid", getAndroidId(App.getInstance()));
        return properties;
    }

    public static int getScreenHeight() {
        // In pixels, taken from the application's resource display metrics.
        return App.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public static String getLanguage2() {
        // Returns only the language code, for example zh or en, with no country part.
        return Locale.getDefault().getLanguage();
    }

    public static int getScreenWidth() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getPlaceholderId(Context context) throws Exception {
        // Returns an empty string for any context; this body never throws the declared exception.
        return "";
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running processes for the one whose name equals this app's package name.
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processInfos) {
            if (process.processName.equals(context.getPackageName())) {
                // Returns false only when this app's process is found with background importance.
                // If the process is not in the list, or has any other importance level, the method
                // returns true.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return false;
                }
                break;
            }
        }
        return true;
    }

    public static boolean isWeChatInstalled(Context context) {
        // Walks every installed package and returns true on the first exact match with the fixed
        // package name; a null list gives false.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void launchApp(Activity activity, String packageName) {
        try {
            // The launch intent is null for a package that is not installed or has no launcher
            // entry. Any exception from the lookup or the start is caught and only printed, so the
            // caller gets no sign of failure.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
