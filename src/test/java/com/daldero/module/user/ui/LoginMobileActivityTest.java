/*
 * Signs in through the SMS login screen against the ServerRule test server and checks what
 * follows. It expects a single login event of type 2, and a config request carrying the new
 * session. It also expects the Mine tab of a live main screen to update after a second account
 * signs in. signIn drives the whole screen flow and waits until the screen finishes, so a test may
 * call it more than once.
 */
package com.daldero.module.user.ui;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.daldero.module.user.R;
import com.daldero.module.user.data.LoginEventData;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.event.EventBus;
import app.helper.PrefsHelper;
import appserver.ServerRule;
import cn.cyroro.translate.ui.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginMobileActivityTest {
    private static final String PHONE = "13800138000";
    @Rule public final ServerRule server = new ServerRule();

    private static void signIn(String phone) throws Exception {
        LoginMobileActivity activity = Robolectric.buildActivity(LoginMobileActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_phone)).setText(phone);
        activity.findViewById(R.id.btn_get_sms).performClick();
        // The test treats the SMS button turning disabled as the code request having been handled.
        await(() -> !activity.findViewById(R.id.btn_get_sms).isEnabled());

        Thread.sleep(600); // the screen's buttons ignore a click within 500 ms of the last one
        // A six-digit code from 100000 to 999999 derived from the phone's hash; floorMod keeps it
        // non-negative when hashCode is negative, and the login is expected to accept exactly this
        // value.
        String code = String.valueOf(100000 + Math.floorMod(phone.hashCode(), 900000));
        ((EditText) activity.findViewById(R.id.et_input_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_view)).setChecked(true);
        activity.findViewById(R.id.btn_mobile_login).performClick();
        // A successful login is observed only as the screen finishing.
        await(activity::isFinishing);
    }

    @Test
    public void anSmsCodeLogsInAndPostsTheLoginEvent() throws Exception {
        List<LoginEventData> logins = new ArrayList<>();
        EventBus.get("LoginEventData", LoginEventData.class).observe(logins::add);
        logins.clear(); // the bus hands a new observer the last event posted
        signIn(PHONE);

        assertEquals(1, logins.size());
        assertEquals(2, logins.get(0).getLoginType());
        List<JsonObject> received = server.received();
        // The last request received must be the config fetch, sent with a non-empty session
        // header.
        JsonObject config = received.get(received.size() - 1);
        assertEquals("api/app/getConfig", config.get("path").getAsString());
        assertFalse(config.getAsJsonObject("headers").get("sessionid").getAsString().isEmpty());
    }

    @Test
    public void theMineTabShowsWhoSignedInLastOnReturn() throws Exception {
        signIn(PHONE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(cn.cyroro.translate.R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView account = main.get().findViewById(cn.cyroro.translate.R.id.tv_account);
        String first = PrefsHelper.getString("nick_name"); // kept by the main screen from the login event
        await(() -> account.getText().toString().equals(first));

        // The main screen is paused during the second sign-in and resumed after it, so the Mine
        // tab must refresh on return; the second await checks the new nick name.
        main.pause();
        signIn("13900139000");
        main.resume();
        String second = PrefsHelper.getString("nick_name");
        // The two numbers must yield different accounts, or the refresh check would prove nothing.
        assertNotEquals(first, second);
        await(() -> account.getText().toString().equals(second));
        main.pause().stop().destroy(); // a live main screen would take later tests' events too
    }
}
