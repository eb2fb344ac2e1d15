package util;

import android.content.Context;

import java.io.File;

import cn.cyroro.translate.App;

public final class PathHelper {

    private PathHelper() {
    }

    /** The app's own folder on external storage, or its internal files folder when there is none. */
    public static String getBaseDir() {
        Context context = App.getInstance();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
