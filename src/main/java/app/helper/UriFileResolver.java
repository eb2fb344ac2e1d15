/*
 * Turns a Uri into an absolute file path. A file Uri maps straight to its path. A content Uri is
 * queried for its display name, and its bytes are copied into the external cache directory, whose
 * copy path is returned. Other schemes, an empty cursor or a failed copy return null. API 29 is
 * required for android.os.FileUtils.copy.
 */
package app.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.provider.OpenableColumns;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UriFileResolver {


    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String getFilePathFromUri(Context context, Uri uri) {
        File file = null;
        //通过uri的scheme来区分,获得Uri的资源路径
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentResolver = context.getContentResolver();
            //通过Cursor获取文件名称
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            // Only the first row of the query is read.
            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                InputStream inputStream = null;
                FileOutputStream fos = null;
                try {
                    inputStream = contentResolver.openInputStream(uri);
                    // 复制到外部缓存目录，文件名加随机前缀
                    File cacheFile = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1) * 1000) + new File(displayName).getName());
                    fos = new FileOutputStream(cacheFile);
                    FileUtils.copy(inputStream, fos);
                    // file is set only after the copy completes, so a copy that throws leaves the
                    // result null.
                    file = cacheFile;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Each stream is closed in its own try, so a failing close of one stream does
                    // not skip closing the other.
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (inputStream != null) inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            cursor.close();
        }
        return file == null ? null : file.getAbsolutePath();
    }
}
