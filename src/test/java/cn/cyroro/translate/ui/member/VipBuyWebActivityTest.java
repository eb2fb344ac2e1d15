/*
 * Starts the payment web screen with a page address in its "url" extra and checks three behaviours
 * in order: the web view loads that address, the screen's web client keeps an ordinary https link
 * inside the view but passes an app-scheme link to the system as an ACTION_VIEW intent, and the
 * back button finishes the screen.
 */
package cn.cyroro.translate.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.cyroro.translate.R;

@RunWith(RobolectricTestRunner.class)
public class VipBuyWebActivityTest {
    @Test
    public void loadsThePayPageAndHandsAPayAppsLinkToThatApp() {
        String page = "https://pay.example/order/NO1";
        VipBuyWebActivity activity = Robolectric.buildActivity(VipBuyWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipBuyWebActivity.class).putExtra("url", page)).setup().get();
        WebView webView = activity.findViewById(R.id.fragment_webview);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // false means the web view follows this https link itself, so nothing is started here.
        assertFalse(activity.webViewClient.shouldOverrideUrlLoading(webView, "https://pay.example/next"));
        // true means the client handled the link itself, which the next lines confirm by reading
        // the intent it started.
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp?orderNo=NO1"));
        Intent handedOn = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals("alipays://platformapi/startapp?orderNo=NO1", handedOn.getDataString());
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
