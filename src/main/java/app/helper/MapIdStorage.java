/*
 * Stores a single line of text in a file named mapzuid.txt, kept either at the external storage
 * root or in the app cache directory, with a separate method for each location and action. Writers
 * replace the whole file content, readers return only its first line, and the create methods only
 * empty a file that already exists. Every method catches all exceptions and reports failure
 * through its return value instead of throwing.
 */
package app.helper;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class MapIdStorage {
    /**
     * 文件已存在时删除并重新创建
     */
    public static boolean createExternalFile(){
        // When the file does not exist nothing is created, yet the method still returns true;
        // false comes only from an exception.
        try{
            File file=new File(Environment.getExternalStorageDirectory(),"mapzuid.txt");
            if(file.exists()){
                file.delete();
                file.createNewFile();
            }
            return true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same rule for the cache copy: an existing file is replaced by an empty one, a missing file
     * stays missing, and both cases return true.
     */
    public static boolean createCacheFile(Context context){
        try{
            File file=new File(context.getCacheDir(),"mapzuid.txt");
            if(file.exists()) { //判断文件是否已经存在
                file.delete();
                file.createNewFile();
            }
            return true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 读取txt文件的第一行
     * @return   返回文件内容
     */
    public static String readExternalFile(){
        try{
            // Reads the file at the external storage root. It returns only the
            // first line, null for an empty file, and "" on any error.
            FileReader fileReader = new FileReader(new File(Environment.getExternalStorageDirectory(),"mapzuid.txt"));
            try (BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                return bufferedReader.readLine();
            }
        } catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Cache-directory counterpart of readExternalFile: first line, null for an empty file, "" when
     * missing or unreadable. A file whose first line is empty also gives "", so "" alone does not
     * mean failure.
     */
    public static String readCacheFile(Context context){
        try{
            File file=new File(context.getCacheDir(),"mapzuid.txt");

            FileReader fileReader = new FileReader(file.getPath());
            try (BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                return bufferedReader.readLine();
            }
        } catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 写文件
     * @param cIn 写入的内容
     * @return 是否写入成功
     */
    public static boolean writeCacheFile(Context context,String cIn){
        // FileWriter truncates any existing content, so the file ends up holding exactly cIn in
        // the platform default charset; a null cIn throws inside write and the method returns
        // false. writeExternalFile below follows the same rules.
        try{
            File file=new File(context.getCacheDir(),"mapzuid.txt");
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.write(cIn);
            }
            return true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 写文件
     * @param cIn 写入的内容
     * @return 是否写入成功
     */
    public static boolean writeExternalFile(String cIn){
        try{
            File file=new File(Environment.getExternalStorageDirectory(),"mapzuid.txt");
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.write(cIn);
            }
            return true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
