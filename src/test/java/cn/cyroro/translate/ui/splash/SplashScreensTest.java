/*
 * Runs both splash screens through to the end against a local server replacement, whose address
 * reaches HttpManager through a system property set before any test runs. The plain splash is
 * taken through its first-launch dialogs and then launched a second time, after which the last
 * request it sent is inspected. The ad splash is given a loaded user-mode config and started SDKs
 * before it opens. Both tests end by polling until the main screen has been started and the splash
 * is finishing.
 */
package cn.cyroro.translate.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import api.HttpManager;
import appserver.AppServer;
import cn.cyroro.translate.App;
import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.ui.home.MainActivity;
import rxhttp.wrapper.param.RxHttp;

/** The older splash pair, each run through to the main screen against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the splash starts the ad SDKs, whose started flags are static
public class SplashScreensTest {
    /**
     * Static because startServer creates it once for the whole class and both tests share it.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that later test classes do not send requests to this stopped server.
        System.clearProperty(HttpManager.SERVER_PROPERTY);
    }

    /**
     * Alternates a real 50 ms sleep, which lets background request threads run, with 50 ms of
     * main-looper time, for at most 100 rounds. If no start has been recorded by then, next is
     * still null and the lookup fails the test.
     */
    private static void assertMainStartedBy(Activity splash) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeadsToTheMainScreenAfterTheNoticeAndAgainOnTheNextLaunch() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-9"); // the OAID
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The two dialog buttons are pressed in this order, each on whichever dialog is newest at
        // that moment.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        assertMainStartedBy(first);

        assertMainStartedBy(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Only the newest request received is checked, here the config request of the second
        // launch.
        JsonObject config = server.received().get(server.received().size() - 1);
        assertEquals("api/app/getConfig", config.get("path").getAsString());
        assertEquals("device-9", config.getAsJsonObject("headers").get("oaid").getAsString());
    }

    @Test
    public void adSplashShowsTheLaunchAdThenGoesToTheMainScreen() throws Exception {
        UserModeConfig.getInstance().setUserModeConfig(RxHttp.postEncryptJson("api/app/getConfig")
                .asEncryptResponse(UserModeConfig.class).blockingFirst());
        App.getInstance().initSdks();
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class).setup().get();
        ViewGroup ad = splash.findViewById(R.id.fl_root);
        // Polls up to 100 times, each a 20 ms sleep plus a looper idle, until the ad container
        // holds a view; exactly one child is then expected.
        for (int i = 0; i < 100 && ad.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ad.getChildCount());
        assertMainStartedBy(splash);
    }
}
