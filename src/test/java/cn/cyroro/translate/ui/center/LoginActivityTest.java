/*
 * Signs in through the WeChat login path. With the agreement box ticked, tapping the WeChat row
 * shows a not-installed toast. A WeChat auth response carrying a code is then delivered to
 * WXEntryActivity. The app logs in with that code, stores the session cookie, fetches the config
 * with it and closes LoginActivity.
 */
package cn.cyroro.translate.ui.center;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.helper.PrefsHelper;
import appserver.ServerRule;
import cn.cyroro.translate.R;
import cn.cyroro.translate.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule public final ServerRule server = new ServerRule();

    @Test
    public void weChatsCodeSignsInStoresTheSessionAndCloses() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.mCheckBox)).setChecked(true);
        assertTrue(PrefsHelper.getBoolean("first_login"));
        activity.findViewById(R.id.rl_wx).performClick();
        // The toast is posted, so the looper is run before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-1";
        // Delivers the auth response to WXEntryActivity directly, as the WeChat SDK would once the
        // user approves.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        // Waits until the login screen is finishing, which only happens after the sign-in
        // completes.
        await(activity::isFinishing);

        List<JsonObject> received = server.received();
        // The last two recorded requests are expected to be the login and then the config fetch,
        // in that order.
        JsonObject login = received.get(received.size() - 2), config = received.get(received.size() - 1);
        assertEquals("api/user/loginByWx", login.get("path").getAsString());
        assertEquals("code-1", login.get("code").getAsString());
        assertFalse(PrefsHelper.getString("cookie").isEmpty());
        assertEquals("api/app/getConfig", config.get("path").getAsString());
        // The config request carries the stored cookie as its sessionid header, so the cookie must
        // be saved before the config is fetched.
        assertEquals(PrefsHelper.getString("cookie"), config.getAsJsonObject("headers").get("sessionid").getAsString());
    }
}
