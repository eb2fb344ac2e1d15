/*
 * Receives WeChat's callback intent, lets the WeChat API route it to onReq or onResp, and finishes
 * at once without showing anything.
 */
package cn.cyroro.translate.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.cyroro.translate.App;

import com.daldero.library.login.LoginLiveData;
import com.daldero.library.login.WxManagerHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat answers a sign-in request here; the auth code goes to the login screens.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WxManagerHolder.Companion.getInstance().getApi();
        // Without an initialized API the intent is dropped, and the activity just closes.
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful sign-in responses go on; cancelled, denied and other response types are
        // ignored.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // The code goes two ways: it is posted to LoginLiveData's getOaidData() value, and it
            // is handed to the login screen registered last with the app's WxCodeRegistry, if
            // there is one.
            LoginLiveData.Companion.getInstance().getOaidData().postValue(code);
            ((App) getApplication()).getWxCodeRegistry().dispatch(code);
        }
    }
}
