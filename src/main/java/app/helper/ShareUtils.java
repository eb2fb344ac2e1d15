package app.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.cyroro.translate.App;

import com.umeng.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
    public static void shareText(String shareContent, Context context) {
        if (TextUtils.isEmpty(shareContent)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Both branches put the same text extra; only the API 24+ path adds the read-grant flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public static void shareFile(String file, Context context) {
        if (TextUtils.isEmpty(file)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        File files = new File(file);
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority is the package name plus ".fileprovider", so a FileProvider with that
            // authority must be declared and must cover the file's directory, or getUriForFile
            // throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(App.getInstance(), App.getInstance().getPackageName() + ".fileprovider", files);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//Granting Temporary Permissions to a URI
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(files));
        }
        context.startActivity(Intent.createChooser(intent, "扫描王PDF分享"));
    }

    public static void shareImages(final List<String> fileList, Context context) {
        if (fileList != null && fileList.size() > 0) {
            Intent intent;
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            final ArrayList<Uri> uriList = new ArrayList<Uri>();
            // Missing files are skipped without notice; if every path is skipped, the chooser
            // still opens with an empty stream list.
            for (String filePath : fileList) {
                File currFile = new File(filePath);
                if (!currFile.exists()) continue;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        // On API 24+ each image is inserted into MediaStore and the returned
                        // content URI is shared; a null return or a FileNotFoundException drops
                        // that image.
                        String insertedUri = MediaStore.Images.Media.insertImage(App.getInstance().getContentResolver(), currFile.getAbsolutePath(), filePath, null);
                        if (insertedUri != null) uriList.add(Uri.parse(insertedUri));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    uriList.add(Uri.fromFile(currFile));
                }
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
            context.startActivity(Intent.createChooser(intent, "扫描王PDF分享"));
        }
    }
}
