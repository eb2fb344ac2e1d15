package com.daldero.module.user.ui;

import static appserver.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.EditText;

import com.daldero.module.user.R;
import com.daldero.module.user.data.LoginEventData;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.event.EventBus;
import appserver.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class LoginMobileActivityTest {
    private static final String PHONE = "13800138000";
    @Rule public final ServerRule server = new ServerRule();

    @Test
    public void anSmsCodeLogsInAndPostsTheLoginEvent() throws Exception {
        List<LoginEventData> logins = new ArrayList<>();
        EventBus.get("LoginEventData", LoginEventData.class).observe(logins::add);
        LoginMobileActivity activity = Robolectric.buildActivity(LoginMobileActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_phone)).setText(PHONE);
        activity.findViewById(R.id.btn_get_sms).performClick();
        await(() -> !activity.findViewById(R.id.btn_get_sms).isEnabled());

        Thread.sleep(600); // the screen's buttons ignore a click within 500 ms of the last one
        String code = String.valueOf(100000 + Math.floorMod(PHONE.hashCode(), 900000));
        ((EditText) activity.findViewById(R.id.et_input_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_view)).setChecked(true);
        activity.findViewById(R.id.btn_mobile_login).performClick();
        await(activity::isFinishing);

        assertEquals(1, logins.size());
        assertEquals(2, logins.get(0).getLoginType());
        List<JsonObject> received = server.received();
        JsonObject config = received.get(received.size() - 1);
        assertEquals("api/app/getConfig", config.get("path").getAsString());
        assertFalse(config.getAsJsonObject("headers").get("sessionid").getAsString().isEmpty());
    }
}
