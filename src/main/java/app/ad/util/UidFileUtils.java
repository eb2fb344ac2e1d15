/*
 * Keeps a UID string in a file named zjzuid.txt in two places, the app cache directory and the
 * root of external storage, with reset, read and write helpers for each. Reads return only the
 * first line and writes replace the whole file. Every helper catches its own exceptions and
 * reports failure as false or as an empty string instead of throwing.
 */
package app.ad.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class UidFileUtils {

    /**
     * Acts only if the file already exists: it is deleted and recreated empty, so a later read
     * gets null from readLine. A missing file stays missing, and the method still returns true.
     */
    public static boolean resetExternalUidFile() {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "zjzuid.txt");
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Same rule as resetExternalUidFile, applied to the copy in the app cache directory.
     */
    public static boolean resetCacheUidFile(Context context) {
        try {
            File file = new File(context.getCacheDir(), "zjzuid.txt");
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns the first line of the file. An empty file gives null, and a missing or unreadable
     * file gives "", so callers must handle both.
     */
    public static String readExternalUid() {
        try (FileReader reader = new FileReader(new File(Environment.getExternalStorageDirectory(), "zjzuid.txt"))) {// 定义一个fileReader对象，用来初始化BufferedReader
            BufferedReader bReader = new BufferedReader(reader);// new一个BufferedReader对象，将文件内容读取到缓存
            String s = bReader.readLine();// 定义一个字符串存储读取到的字符串

            return s;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The cache-directory counterpart of readExternalUid, with the same null-versus-"" outcomes.
     */
    public static String readCacheUid(Context context) {
        try {
            File file = new File(context.getCacheDir(), "zjzuid.txt");
            try (FileReader reader = new FileReader(file.getPath())) {// 定义一个fileReader对象，用来初始化BufferedReader
                BufferedReader bReader = new BufferedReader(reader);// new一个BufferedReader对象，将文件内容读取到缓存
                String s = bReader.readLine();// 定义一个字符串存储读取到的字符串

                return s;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * FileWriter opens without append, so the new UID replaces the old content. A null newUid
     * throws inside the try, so the method returns false.
     */
    public static boolean writeCacheUid(Context context, String newUid) {
        try {
            File file = new File(context.getCacheDir(), "zjzuid.txt");
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(newUid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Works like writeCacheUid but writes at the external storage root; when storage is not
     * writable the exception is caught and the method returns false.
     */
    public static boolean writeExternalUid(String newUid) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "zjzuid.txt");
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(newUid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
