/*
 * Shows a translation result in landscape and slowly scrolls it when the text is taller than the
 * screen. actionStart passes the text as an intent extra, and initView reads it into the TextView.
 * initView then posts the first message of a main-thread Handler loop that calls autoScroll every
 * 200 ms. onDestroy removes the pending message, which stops the loop.
 */
package cn.cyroro.translate.ui.translate;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyroro.translate.R;
import cn.cyroro.translate.ui.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.util.ScreenUtils;

/**
 * 横屏翻译
 */
public class TranslateLandActivity extends BaseActivity {

    @BindView(R.id.tv_translate_type)
    public TextView tv_translate_type;
    private String languageResult;

    /**
     * Each message scrolls once, removes any other queued message so that only one stays pending,
     * and reposts itself after 200 ms. At 50 px per tick, that is 250 px a second.
     */
    private Handler scrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            tickScroll(TranslateLandActivity.this);
            removeMessages(0);
            sendEmptyMessageDelayed(0, 200);
        }
    };

    private int scrollOffset = 0;

    private void autoScroll() {
        // Before the first layout, getLineCount is 0, so early ticks do nothing until the text has
        // been laid out.
        int contentHeight = tv_translate_type.getLineCount() * tv_translate_type.getLineHeight();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: 40 lines of 60 px give 2400 px. On a 2000 px tall screen at density 3, the
        // limit is 2000 - 300 = 1700, so the text scrolls to 50, 100 and so on up to 2400. It then
        // restarts at 50 rather than 0.
        if (contentHeight > metrics.heightPixels - ScreenUtils.dip2px(this, 100.0F)) {
            if (scrollOffset < contentHeight) {
                tv_translate_type.scrollTo(0, scrollOffset += 50);
            } else
                tv_translate_type.scrollTo(0, scrollOffset = 0 + 50);
        }
    }

    public static void tickScroll(TranslateLandActivity activity) {
        activity.autoScroll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_land_translate;
    }

    public static void actionStart(Activity activity, String result) {
        Intent intent = new Intent(activity, TranslateLandActivity.class);
        intent.putExtra("to_language_result", result);
        ContextCompat.startActivity(activity, intent, null);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_close_tr})
    public void click(View view) {
        if (view.getId() == R.id.iv_close_tr) {
            finish();
        }
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }


    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        tv_translate_type.setMovementMethod(new ScrollingMovementMethod());
        languageResult = getIntent().getStringExtra("to_language_result");
        tv_translate_type.setText(languageResult);
        // The text is set before the loop starts, so the first tick measures the real content.
        scrollHandler.sendEmptyMessageDelayed(0, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scrollHandler.removeMessages(0);
    }
}
