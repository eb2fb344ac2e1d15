package com.daldero.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.daldero.module.user.R;
import com.daldero.module.user.data.LoginEventData;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.HttpManager;
import app.event.EventBus;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LoginMobileActivityTest {
    private static final String PHONE = "13800138000";
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = new AppServer();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpManager.INSTANCE.init(RuntimeEnvironment.getApplication(), "key", null, false);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpManager.SERVER_PROPERTY);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void anSmsCodeLogsInAndPostsTheLoginEvent() throws Exception {
        List<LoginEventData> logins = new ArrayList<>();
        EventBus.get("LoginEventData", LoginEventData.class).observe(logins::add);
        LoginMobileActivity activity = Robolectric.buildActivity(LoginMobileActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_phone)).setText(PHONE);
        activity.findViewById(R.id.btn_get_sms).performClick();
        waitFor(() -> !activity.findViewById(R.id.btn_get_sms).isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String code = String.valueOf(100000 + Math.floorMod(PHONE.hashCode(), 900000));
        ((EditText) activity.findViewById(R.id.et_input_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_view)).setChecked(true);
        activity.findViewById(R.id.btn_mobile_login).performClick();
        waitFor(activity::isFinishing);

        assertEquals(1, logins.size());
        assertEquals(2, logins.get(0).getLoginType());
        List<JsonObject> received = server.received();
        JsonObject config = received.get(received.size() - 1);
        assertEquals("api/app/getConfig", config.get("path").getAsString());
        assertFalse(config.getAsJsonObject("headers").get("sessionid").getAsString().isEmpty());
    }
}
