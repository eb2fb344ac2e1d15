/*
 * Drives the WeChat login screen. After the login click, a WeChat auth response is handed to
 * WXEntryActivity.onResp, and the test waits for the login screen to finish. It then checks the
 * last two requests the server received: the code login followed by the config fetch. It also
 * checks the single login event of type 1.
 */
package com.daldero.module.user.ui;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;

import com.daldero.module.user.R;
import com.daldero.module.user.data.LoginEventData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.event.EventBus;
import appserver.ServerRule;
import cn.cyroro.translate.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginWXActivityTest {
    @Rule public final ServerRule server = new ServerRule();

    @Test
    public void weChatsCodeSignsInPostsTheLoginEventAndCloses() throws Exception {
        List<LoginEventData> logins = new ArrayList<>();
        EventBus.get("LoginEventData", LoginEventData.class).observe(logins::add);
        logins.clear(); // the bus hands a new observer the last event posted
        LoginWXActivity activity = Robolectric.buildActivity(LoginWXActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.cb_view)).setChecked(true);
        Thread.sleep(600); // the screen's buttons ignore a click within 500 ms of the last one
        activity.findViewById(R.id.btn_wx_login).performClick();

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        // Calling onResp directly delivers the auth code the way WeChat's callback would.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        await(activity::isFinishing);

        List<JsonObject> received = server.received();
        // The code login must be second to last and the config fetch last.
        JsonObject login = received.get(received.size() - 2), config = received.get(received.size() - 1);
        assertEquals("api/user/loginOrBindByWxCode", login.get("path").getAsString());
        assertEquals("wx-code-1", login.get("code").getAsString());
        assertEquals("api/app/getConfig", config.get("path").getAsString());
        assertEquals(1, logins.size());
        assertEquals(1, logins.get(0).getLoginType());
        String session = JsonParser.parseString(logins.get(0).getLoginUserStr()).getAsJsonObject().get("sessionid").getAsString();
        assertFalse(session.isEmpty());
        // The session inside the event's user JSON must be the one the config request sent, and
        // the event's config JSON must mark the user as logged in.
        assertEquals(session, config.getAsJsonObject("headers").get("sessionid").getAsString());
        assertEquals(1, JsonParser.parseString(logins.get(0).getLoginConfigStr()).getAsJsonObject().get("isLogin").getAsInt());
    }
}
