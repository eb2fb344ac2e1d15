/*
 * Exercises AdManagerHolder.loadAdAndShow with splash and interstitial entries, recording each
 * callback into events as a string. Setup puts a container on a live screen and initialises the
 * SDK with only a Toutiao app ID. Tests compare the exact event sequence. A Toutiao splash shows
 * and then closes. Channels that were not set up, or unknown channel numbers, report onFail with
 * the entry's log ID.
 */
package com.daldero.library.ad.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.daldero.library.ad.AdCallbacks;

import org.jetbrains.annotations.NotNull;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.cyroro.translate.entity.AdContentEntity;

@RunWith(RobolectricTestRunner.class)
public class AdManagerHolderTest {
    private final List<String> events = new ArrayList<>();
    private final AdCallbacks callbacks = new AdCallbacks() {
        @Override
        public void onAdShow(int adLogId) {
            // The base handling runs before the event is recorded; only the log ID is kept.
            super.onAdShow(adLogId);
            events.add("show " + adLogId);
        }

        @Override
        public void onFail(int adLogId, @NotNull String message, int code) {
            // The message and code are dropped, so tests tell failures apart only by log ID.
            events.add("fail " + adLogId);
        }

        @Override
        public void onClose() {
            events.add("close");
        }
    };
    private FrameLayout container;

    @Before
    public void openScreen() {
        Utils.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        AdManagerHolder.Companion.createBuilder().setTtAppid("tt-app").setApplication(RuntimeEnvironment.getApplication())
                .build().initSDK();
    }

    /**
     * Every entry built here has log ID 7, which all expected event strings carry.
     */
    private static AdContentEntity splash(int channel) {
        AdContentEntity ad = new AdContentEntity();
        ad.setAdChannel(channel);
        ad.setAdType(ad.getTYPE_SPLASH());
        ad.setAdCodeId("887");
        ad.setAdLogId(7);
        return ad;
    }

    @Test
    public void aSplashAdIsShownInTheContainerThenClosedAndItsShowIsLogged() {
        AdContentEntity ad = splash(new AdContentEntity().getCHANNEL_TOUTIAO());
        new AdManagerHolder().loadAdAndShow(List.of(ad), container, callbacks);
        // Five seconds of main-looper time lets the splash run through to its close callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("show 7", "close"), events);
        assertEquals(1, container.getChildCount());
        // The show must also be logged: the JSON from AdLogUtlis is expected to mention log ID 7.
        assertTrue(AdLogUtlis.INSTANCE.getAdLogJson().contains("\"logId\":7"));
    }

    @Test
    public void aChannelThatWasNotInitialisedOrIsUnknownFailsSoTheSplashMovesOn() {
        new AdManagerHolder().loadAdAndShow(List.of(splash(new AdContentEntity().getCHANNEL_GDT())), container, callbacks);
        new AdManagerHolder().loadAdAndShow(List.of(splash(42)), container, callbacks);
        // Both calls fail, giving two identical entries because both use log ID 7.
        assertEquals(List.of("fail 7", "fail 7"), events);
    }

    @Test
    public void aNewInterstitialOfAChannelOtherThanToutiaoFailsSoTheCallerMovesOn() {
        // Initialises the KS channel too, so the failure here comes from the interstitial type
        // rather than an uninitialised channel.
        AdManagerHolder.Companion.createBuilder().setKsAppid("ks-app").setApplication(RuntimeEnvironment.getApplication()).build().initSDK();
        AdContentEntity ad = splash(new AdContentEntity().getCHANNEL_KS());
        ad.setAdType(ad.getTYPE_NEWINTERSTITIAL());
        new AdManagerHolder().loadAdAndShow(List.of(ad), container, callbacks);
        assertEquals(List.of("fail 7"), events);
    }
}
