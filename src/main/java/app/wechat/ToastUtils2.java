/*
 * Keeps one static Context set by init and shows short toasts with it, so show2 must come after
 * init.
 */
package app.wechat;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
    private static Context appContext;

    public static void init(Context conteex) {
        appContext = conteex;
    }

    public static void show2(String info) {
        Toast.makeText(appContext, info, Toast.LENGTH_SHORT).show();
    }
}
