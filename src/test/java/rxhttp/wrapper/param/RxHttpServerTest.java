/*
 * Drives the app's encrypted-JSON RxHttp calls against the server held by the ServerRule and
 * checks both what the app gets back and what the server recorded. The first test signs in by
 * device token, translates a text and pages the history. It then reads the session and device
 * headers off the server's record of the translation request. The second test sends a request
 * under an unknown session to provoke an error and hands that error's code to BrowserActivity's
 * relogin handler. It then advances the main looper until the screen has logged in by token again
 * and fetched the config.
 */
package rxhttp.wrapper.param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.HttpManager;
import app.helper.PrefsHelper;
import app.net.error.NetErrorHelper;
import appserver.ServerRule;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.GeneralTranslateEntity;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import cn.cyroro.translate.ui.browser.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class RxHttpServerTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule. Its
     * received() list is what the assertions inspect.
     */
    @Rule public final ServerRule server = new ServerRule();

    @Test
    public void tokenLoginAndTranslationComeBackAsTheAppsEntities() {
        LoginByUserTokenEntity login = server.signIn("device-1");
        assertEquals(1, login.getIsLogin());

        Map<String, Object> fields = new HashMap<>();
        fields.put("content", "hello");
        fields.put("target", "zh");
        GeneralTranslateEntity result = RxHttp.postEncryptJson("api/translate/getGeneralTranslate").addAll(fields)
                .asEncryptResponse(GeneralTranslateEntity.class).blockingFirst();
        // The server's translation puts the target code in brackets before the reversed text, so
        // "hello" with target "zh" gives "[zh] olleh".
        assertEquals("[zh] olleh", result.getTransResult());

        List<JsonObject> received = server.received();
        // Index 1 is taken to be the translation request, recorded after the request made by
        // signIn.
        JsonObject headers = received.get(1).getAsJsonObject("headers");
        assertEquals(login.getSessionid(), headers.get("sessionid").getAsString());
        assertEquals("device-1", headers.get("oaid").getAsString());
        // The history holds exactly one row, the translation just made. The server stored it
        // because a signed-in session came with it, and the plain-text history filter keeps it
        // because a general translation has no type field.
        assertEquals(1, RxHttp.postEncryptJson("api/translate/getUserHistoryList").add("page", 1)
                .asEncryptPageResponse(GeneralTranslateEntity.class).blockingFirst().getEncryptData().size());
    }

    @Test
    public void code1010FromTheServerLeadsTheScreenToTheTokenLogin() throws InterruptedException {
        // Marks the app as signed out and plants a session id the server never issued. The history
        // request is therefore refused with code 1010, the server's SESSION_EXPIRED, before any
        // list is read.
        UserModeConfig.getInstance().setIsLogin(0);
        HttpManager.INSTANCE.addHeader("sessionid", "expired");
        // materialize turns the failure into a notification, so blockingFirst returns it instead
        // of throwing, and getError yields the throwable.
        Throwable error = RxHttp.postEncryptJson("api/translate/getUserHistoryList").add("page", 1)
                .asEncryptPageResponse(GeneralTranslateEntity.class).materialize().blockingFirst().getError();
        Intent intent = new Intent().putExtra(BrowserActivity.EXTRA_URL, "about:blank");
        BrowserActivity screen = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        // The error is reduced to its code, and the test expects the screen to answer code 1010 by
        // starting the token login.
        screen.onReloginCode(NetErrorHelper.toErrorCode(error));
        // Each round advances the paused main looper by 50 ms and then sleeps 50 ms of real time,
        // so both posted main-thread work and the network replies can proceed. The loop stops once
        // three requests are recorded or after 600 rounds, about 30 s.
        for (int i = 0; i < 600 && server.received().size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final 500 ms of looper time lets work posted after the third request run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<JsonObject> received = server.received();
        // Index 0 is the refused history request and index 1 the token login. The last recorded
        // request must be the config fetch.
        assertEquals("api/user/loginByUserToken", received.get(1).get("path").getAsString());
        assertEquals("api/app/getConfig", received.get(received.size() - 1).get("path").getAsString());
        assertTrue(UserModeConfig.getInstance().isLogin());
        // The session id the app saved under "cookie" must be the one the config request carried.
        assertEquals(PrefsHelper.getString("cookie"),
                received.get(received.size() - 1).getAsJsonObject("headers").get("sessionid").getAsString());
    }
}
