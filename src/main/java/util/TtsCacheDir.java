/*
 * Finds or creates a tts folder for speech output files. getCacheDir picks a base folder whose
 * path ends in "/", and getTtsDir appends tts to it.
 */
package util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class TtsCacheDir {

    public static String getTtsDir(Context context) {
        String cacheDirPath = getCacheDir(context);

        // The base path ends with "/", so ".../files/" becomes ".../files/tts"; getAbsolutePath
        // returns it without a trailing slash.
        File ttsDir = new File(cacheDirPath + "tts" + "/");
        // A failed mkdirs is only logged; the path is still returned.
        if (!ttsDir.exists()) {
            boolean b = ttsDir.mkdirs();
            if (!b) {
                SpeechLog.debug("FileCache", "tts 文件夹创建失败");
            }
        }
        return ttsDir.getAbsolutePath();
    }


    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 获取缓存文件夹的路径
     */
    private static String getCacheDir(Context context) {
        // 优先使用sd卡的缓存路径
        String dirPath = null;
        if (isExternalMounted()) {
            //方法参数为子层级名称
            // ex：getExternalFilesDir("cache") 获取 <...files/cache> 路径
            File externalCacheDir = context.getExternalFilesDir("");
            if (externalCacheDir != null) {
                dirPath = externalCacheDir.getAbsolutePath() + "/";
            }
        }
        // 后备方案：使用内部存储存放缓存
        if (dirPath == null) {
            // Also used when external storage is mounted but getExternalFilesDir returned null.
            dirPath = context.getFilesDir().getAbsolutePath() + "/";
        }

        File file = new File(dirPath);
        if (!file.exists()) {
            boolean b = file.mkdirs();
            if (!b) {
                SpeechLog.debug("FileCache", "文件夹创建失败: " + dirPath);
            }
        }
        return dirPath;
    }

}
