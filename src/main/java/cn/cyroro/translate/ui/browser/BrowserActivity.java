/*
 * Shows a web page inside the app, taking its URL and an optional fixed title from the Intent that
 * actionStart builds. initView configures the WebView and installs three handlers: a client that
 * hands non-http links to other apps, a chrome client that fills the title bar, and a download
 * listener that opens downloads outside the app. The client and the listener share the
 * downloadPending flag. Back presses walk the WebView history before closing the screen. The
 * activity's pause and resume are passed on to the WebView through reflection, and webViewPaused
 * makes sure a resume is only passed on after a pause went through.
 */
package cn.cyroro.translate.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import cn.cyroro.translate.R;
import cn.cyroro.translate.ui.base.BaseActivity;
import app.helper.ObjectUtils;
import cn.cyroro.translate.view.TitleBarView;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Method;

public class BrowserActivity extends BaseActivity implements TitleBarView.TitleBarListener {
    private TitleBarView titleBar;
    private WebView webView;
    /**
     * Intent extra keys. actionStart writes them and initView reads them, so both sides must use
     * these constants.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";

    private String url;
    private String pageTitle;
    /**
     * Set only after the reflective onPause call succeeds, so onResume never resumes a WebView
     * whose pause failed.
     */
    private boolean webViewPaused;

    /**
     * Gates the download listener. The first download event after a non-http link is handed off
     * only sets this and opens nothing. Other events open the download URL.
     */
    private boolean downloadPending = true;
    private boolean pageLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_browser;
    }


    /**
     * The title may be null or empty. In that case onReceivedTitle shows the page's own title
     * instead.
     */
    public static void actionStart(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra(BrowserActivity.EXTRA_URL, url);
        intent.putExtra(BrowserActivity.EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.mWebView);

        // Both values are read once here. A missing EXTRA_TITLE leaves pageTitle null, and the
        // title bar then follows the page.
        url = getIntent().getStringExtra(EXTRA_URL);
        pageTitle = getIntent().getStringExtra(EXTRA_TITLE);
        titleBar.setTitle(pageTitle);
        titleBar.setTitleBarClickListener(this);

        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 禁止加载混合内容
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 0 is a fully transparent ARGB colour, so the layout behind the WebView shows until the
        // page paints.
        webView.setBackgroundColor(0);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Cancelling after the super call stops the load of any page whose certificate
                // fails, instead of continuing past the error.
                sslErrorHandler.cancel();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The "http" prefix also matches https. Any other scheme, such as "tel:123",
                // becomes an ACTION_VIEW intent with a cleared component and selector, so it
                // resolves only by action, category and data. True is returned even if no app
                // handles the intent and the exception is logged, so the WebView never tries to
                // load that URL itself.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        // This is cleared only after startActivity returns without throwing, so a
                        // failed hand-off does not suppress the next download.
                        downloadPending = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                }
                return false;
            }
        };
        webView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = new WebChromeClient() {


            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // A non-empty title from the Intent always wins over the page's title, so it is
                // reapplied each time the page reports one.
                if (ObjectUtils.isNotEmpty(pageTitle)) {
                    titleBar.setTitle(pageTitle);

                } else {
                    titleBar.setTitle(title);
                }

            }
        };

        webView.setWebChromeClient(webChromeClient);
        // Runs on each download the page starts. It opens the URL externally unless the flag was
        // cleared by a hand-off.
        DownloadListener downloadListener = (downloadUrl, userAgent, contentDisposition, mimeType, contentLength) -> {
            // Example: after a successful hand-off the flag is false, so the first download event
            // opens nothing and only resets the flag to true. The next download then opens in an
            // external viewer.
            if (downloadPending) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(downloadUrl);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(content_url);
                startActivity(intent);
            }
            downloadPending = true;
        };
        webView.setDownloadListener(downloadListener);
        //加载url
        webView.loadUrl(url);

    }

    @Override
    public void initData() {

    }

    @Override
    public void leftClick() {
        onBackPressed();
    }

    @Override
    public void rightClick() {
        finish();
    }

    @Override
    public void onBackPressed() {

        // Walks back through the page history first and closes the screen only when nothing is
        // left. The title bar's left button reuses this path.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        // The clients are detached first so that no callbacks reach this activity while the
        // WebView is being torn down. destroy comes last, after the view is hidden and emptied,
        // and only then does the base teardown run.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.reload();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (webView != null) {
                // 通过反射调用 WebView 的 onPause
                Method method = webView.getClass().getMethod("onPause");
                method.invoke(webView, (Object[]) null);
                webViewPaused = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs only after a successful pause, and clears the flag so each pause is matched by
            // at most one resume.
            if (webViewPaused) {
                if (webView != null) {
                    Method method = webView.getClass().getMethod("onResume");
                    method.invoke(webView, (Object[]) null);
                }
                webViewPaused = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
