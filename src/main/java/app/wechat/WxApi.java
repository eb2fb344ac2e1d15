/*
 * Sets up the WeChat open SDK client once and sends login authorization requests through it. init
 * stores the context and client in static fields that sendLoginRequest reads. sendLoginRequest
 * logs and returns when init has not run, and shows a toast when the WeChat app is missing.
 */
package app.wechat;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * wx SDK封装
 */
public class WxApi {
    public static IWXAPI api;
    public static Context appContext;


    /**
     * 在application中或程序的入口页面的onCreate方法中，调用init()初始化SDK
     */
    public static void init(Context context) {
        ToastUtils2.init(context);
        appContext = context;
        api = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID, true);
        api.registerApp(WxConfig.APP_ID);

        // This local instance, created without an app id, shadows the static field, so the static
        // api stays the one created above.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(WxConfig.APP_ID);
    }

    /**
     * 发送Wx登录请求，未安装微信客户端时提示用户
     */
    public static void sendLoginRequest() {
        if (appContext == null) {
            Log.e("WxApi", "你没有初始化,请在Application中做初始化动作,请调用 initWx(context)方法");
            return;
        }
        if (!api.isWXAppInstalled()) {
            Toast.makeText(appContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = WxConfig.SCOPE;
        req.state = WxConfig.STATE;
        api.sendReq(req);
    }
}
