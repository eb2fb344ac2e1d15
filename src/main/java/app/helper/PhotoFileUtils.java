/*
 * Manages a translate_photos folder under the app's internal files directory. createPhotoFile
 * makes an empty, timestamp-named JPEG file there and returns its absolute path or "" on failure.
 * clearPhotos removes the whole folder, which the next createPhotoFile call recreates.
 */
package app.helper;

import com.blankj.utilcode.util.FileUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 照片文件管理工具类
 */
public class PhotoFileUtils {

    public static void clearPhotos(Context context) {
         String baseFolder = context.getFilesDir().getPath()
                + File.separator
                + "translate_photos";
         File file = new File(baseFolder);
         if (file.exists()) {
             FileUtils.delete(baseFolder);
        }
    }

    public static String createPhotoFile(Context context) {
        // 获取应用内部存储目录
        String storageDir = context.getFilesDir().getPath();
        String baseFolder = storageDir
                + File.separator
                + "translate_photos";

        File file = new File(baseFolder);
        if (!file.exists()) {
            // mkdir makes one level only, which is enough because the files directory returned by
            // the context is its parent.
            file.mkdir();
        }

        // Names come from the current millisecond, as translate_<millis>.jpg; two calls in the
        // same millisecond get the same path, and the existing file is then returned as is.
        String path = baseFolder
                + File.separator
                + "translate_" + System.currentTimeMillis() + ".jpg";

        File file1 = new File(path);
        if (!file1.exists()) {
            try {
                file1.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        }

        return file1.getAbsolutePath();
    }


    /***
     * 获取DCIM目录路径
     * @return String
     */
    public static  String getDcimPath(){
        // Only builds the path string; it neither checks nor creates the directory.
        String storageDirs= Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM;

        return storageDirs;
    }



}
