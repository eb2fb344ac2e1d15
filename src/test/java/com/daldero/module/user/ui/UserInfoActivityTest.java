/*
 * Covers the user info screen: it shows the signed-in user, logs out to the device's guest
 * account, and closes the account after a confirmation dialog. Setup signs in over the API by
 * WeChat code and sets the session header. It stores the name and ID in preferences the way the
 * app does, then records later login events. The tests look up received requests by path and
 * compare the event's type and guest profile with the signed-in account.
 */
package com.daldero.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.daldero.module.user.R;
import com.daldero.module.user.data.LoginEventData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.HttpManager;
import app.event.EventBus;
import app.helper.PrefsHelper;
import appserver.ServerRule;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    @Rule public final ServerRule server = new ServerRule();
    private LoginByUserTokenEntity login;
    private final List<LoginEventData> events = new ArrayList<>();

    /** Signed in through WeChat on this device, with the profile stored as the app stores it. */
    @Before
    public void signIn() throws Exception {
        // The oaid header identifies the device whose guest account the logout in the first test
        // falls back to.
        HttpManager.INSTANCE.addHeader("oaid", "device-1");
        login = RxHttp.postEncryptJson("api/user/loginOrBindByWxCode").add("code", "wx-1")
                .asEncryptResponse(LoginByUserTokenEntity.class).blockingFirst();
        // Later requests, the screen's included, carry this session.
        HttpManager.INSTANCE.addHeader("sessionid", login.getSessionid());
        PrefsHelper.put("nick_name", login.getUser().getNickName());
        PrefsHelper.put("uid", login.getUser().getId());
        EventBus.get("LoginEventData", LoginEventData.class).observe(events::add);
        events.clear(); // the bus hands a new observer the last event posted
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of 10 ms, about 30 s; the final assert fails the test if done never
        // holds.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // the screen hears of the logout 200 ms late
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the first received request with this path, or null when none arrived; the second
     * test relies on the null to show nothing was sent before confirming.
     */
    private JsonObject request(String path) {
        for (JsonObject request : server.received()) {
            if (request.get("path").getAsString().equals(path)) return request;
        }
        return null;
    }

    @Test
    public void showsTheUserAndLogsOutToTheDevicesGuestAccount() throws Exception {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(login.getUser().getNickName(), ((TextView) activity.findViewById(R.id.tv_info_name)).getText().toString());
        assertEquals(String.valueOf(login.getUser().getId()), ((TextView) activity.findViewById(R.id.tv_info_id)).getText().toString());

        Thread.sleep(600); // the screen's buttons ignore a click within 500 ms of the last one
        activity.findViewById(R.id.btn_logout_user).performClick();
        await(activity::isFinishing);
        // The toast is read from its message view; its text says the account was logged out and
        // the guest account is now in use.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("已退出当前账号,默认为游客账号", toast.getText().toString());
        // isCloseAccount 0 marks a plain logout; the account-closing test expects 1.
        assertEquals(0, request("api/user/logout").get("isCloseAccount").getAsInt());
        assertEquals(1, events.size());
        // Type 3 is the logout event; the guest must differ from the signed-in user in both
        // session and ID, and the config fetch must carry the guest session.
        assertEquals(3, events.get(0).getLoginType());
        JsonObject guest = JsonParser.parseString(events.get(0).getLoginUserStr()).getAsJsonObject();
        assertNotEquals(login.getSessionid(), guest.get("sessionid").getAsString());
        assertNotEquals(login.getUser().getId(), guest.getAsJsonObject("user").get("id").getAsInt());
        assertEquals(guest.get("sessionid").getAsString(), request("api/app/getConfig").getAsJsonObject("headers").get("sessionid").getAsString());
    }

    @Test
    public void closingTheAccountAsksFirstThenClosesEveryScreen() throws Exception {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Thread.sleep(600);
        activity.findViewById(R.id.btn_off_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking close only opens the confirmation dialog, so no logout request may have been
        // sent yet.
        assertEquals(null, request("api/user/logout"));

        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(confirm.size() - 1).performClick(); // the message also says 确定; the button comes last
        await(activity::isFinishing);
        assertEquals(1, request("api/user/logout").get("isCloseAccount").getAsInt());
        // Type 4 marks a closed account, as opposed to 3 for a plain logout.
        assertEquals(4, events.get(0).getLoginType());
    }
}
