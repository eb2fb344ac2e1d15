/*
 * Starts BrowserActivity with URL and title extras and checks two things. Its SDK WebView loads
 * the given page, and a download started from the page is handed on as a VIEW intent for the file
 * URL.
 */
package cn.cyroro.translate.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import cn.cyroro.translate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Test
    public void loadsTheGivenPageInTheX5WebView() {
        String url = "http://www.app.example/html/privacy_translate.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(BrowserActivity.EXTRA_URL, url).putExtra(BrowserActivity.EXTRA_TITLE, "隐私政策");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.mWebView);
        // The cast shows the SDK WebView's getView returns a platform WebView here, and that
        // view's shadow records the last loaded URL.
        assertEquals(url, shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
    }

    @Test
    public void theFirstDownloadLinkOpensTheFile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(BrowserActivity.EXTRA_URL, "http://www.app.example/html/privacy_translate.html");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.mWebView);
        String file = "http://www.app.example/files/manual.pdf";
        // Fires the download listener the activity registered on the platform WebView, the way a
        // download link on the page would.
        shadowOf((android.webkit.WebView) webView.getView()).getDownloadListener()
                .onDownloadStart(file, "agent", "attachment", "application/pdf", 100);
        // The intent is recorded on the activity's own shadow.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(file, opened.getDataString());
    }
}
