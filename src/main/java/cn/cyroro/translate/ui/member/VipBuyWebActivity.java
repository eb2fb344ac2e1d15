/*
 * Shows a payment page in a WebView and passes non-web links on to installed apps. actionStart
 * puts the URL in the intent. initView wires the back button, progress bar and WebView; initData
 * then loads the URL and relies on webView already existing. Each page start shows the progress
 * bar and arms a 45-second timeout toast. A page finish hides the bar and cancels the timer.
 * Pause, resume and destroy are forwarded to the WebView.
 */
package cn.cyroro.translate.ui.member;

import app.helper.ToastHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.cyroro.translate.R;
import cn.cyroro.translate.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class VipBuyWebActivity extends BaseActivity {

    private String url;
    private WebView webView;
    private Timer timeoutTimer;
    private ProgressBar progressBar;

    /**
     * Takes effect only once configureWebSettings attaches it to the WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        /**
         * 页面加载结束
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressBar();
            // Cancels the whole timer, including tasks from earlier starts. For example, a
            // redirect chain that starts three pages schedules three tasks, and a single finish
            // drops all of them.
            cancelTimeoutTimer();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgressBar();
            // Each start schedules one more task on the same timer.
            startTimeoutTimer();
        }

        /**
         * 处理重定向操作
         */

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null URL is left for the WebView to handle normally.
            if (url == null) {
                return false;
            }
            try {
                // http and https fall through to the default, which returns false so the WebView
                // loads them itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // 非http链接交给支付宝、微信等应用处理
                Intent payIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    // Other schemes go to whichever app claims them. If none does, a URL
                    // containing "alipays" gets one message and any other scheme gets the other.
                    startActivity(payIntent);
                } catch (ActivityNotFoundException e1) {
                    if (url.contains("alipays")) { //未安装支付宝
                        ToastHelper.showShortText("未安装支付宝");
                    } else {
                        ToastHelper.showShortText("未安装微信");
                    }
                }
                // Returning true stops the WebView from trying to load the non-http scheme itself.
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // Any other failure while building or starting the intent is logged, and the link
                // is still treated as handled.
                return true;
            }
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            return super.onRenderProcessGone(view, detail);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error aborts the load, and the user is not offered a way to
            // continue.
            handler.cancel();
        }
    };

    //WebView 配置
    private void initWebView() {
        webView = (WebView) findViewById(R.id.fragment_webview);
        configureWebSettings(webView);
    }

    //WebView 配置
    private void configureWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // This setting exists only from API 17, hence the version guard.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Every page is fetched from the network, never served from cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, http resources inside an https page are blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);  //5.0以上禁止混合内容加载
        }
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowContentAccess(true);
        // Without this, the progress, timeout and link handling above would never run.
        webView.setWebViewClient(webViewClient);
    }

    //初始化返回按钮、进度条和WebView
    private void initViews() {
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        initWebView();
    }

    //隐藏加载框
    private void hideProgressBar() {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    //显示加载框
    private void showProgressBar() {
        // Only a GONE bar is shown again; a bar set INVISIBLE elsewhere stays hidden.
        if (progressBar != null && View.GONE == progressBar.getVisibility()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void startTimeoutTimer() {
        // Created lazily and nulled after cancel, because a cancelled Timer throws
        // IllegalStateException on schedule. The next page start therefore needs a fresh one.
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Fires only if no page finished within 45 seconds. It only shows a message and
                // does not stop the load.
                ToastHelper.showShortText("连接超时，请稍后再试！");
            }
        }, 45000);//45s内未加载完成则提示超时
    }

    private void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        // Cancelling here keeps a pending timeout toast from appearing after the screen is gone.
        cancelTimeoutTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses WebView processing while the activity is in the background; onResume restores
            // it.
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_deal;
    }

    @Override
    public void initView() {
        initViews();
    }

    public static void actionStart(Activity context, String url) {
        Intent starter = new Intent(context, VipBuyWebActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        try {
            // The "url" key must match the one actionStart writes.
            url = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                // A missing or empty URL leaves the WebView blank. Any exception, such as webView
                // still being null, is swallowed.
                webView.loadUrl(url);
            }
        } catch (Exception ignored) {
        }
    }
}
