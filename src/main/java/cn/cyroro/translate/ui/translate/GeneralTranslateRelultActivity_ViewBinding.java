/*
 * Binds the result activity's views and clicks the way Butter Knife does. The constructor looks up
 * twelve views in the given root and assigns them to the activity's public fields, then gives
 * twelve clickable views a debouncing listener that calls the activity's click method. The
 * one-argument constructor uses the window's decor view as the root, so the layout must already be
 * set. unbind reverses this by clearing every field and listener; a second call throws.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;

import com.github.ybq.android.spinkit.SpinKitView;

public class GeneralTranslateRelultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterward, which is how a repeated unbind is
     * detected.
     */
    private GeneralTranslateRelultActivity activity;

    /**
     * The clickable views are kept so unbind can remove their listeners; some of them, such as
     * iv_more and btn_collect, are the same views also stored in the activity's fields.
     */
    private View moreView;
    private View againView;
    private View closeView;
    private View translatePlayView;
    private View translateOtherPlayView;
    private View shareView;
    private View extendView;
    private View copyView;
    private View collectView;
    private View leftLanguageView;
    private View rightLanguageView;
    private View asrContentView;

    @UiThread
    public GeneralTranslateRelultActivity_ViewBinding(GeneralTranslateRelultActivity target) {
        // Uses the decor view, so lookups search the whole window content; this only works once
        // the activity's layout has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralTranslateRelultActivity_ViewBinding(final GeneralTranslateRelultActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType throws when the id is not in the layout or the view is not of the
        // given class, and the quoted description is used in that error message; so a missing or
        // changed layout view fails here at bind time, not later at first use.
        target.tv_asr_content = Utils.findRequiredViewAsType(source, R.id.tv_asr_content, "field 'tv_asr_content'", TextView.class);
        target.tv_result_content = Utils.findRequiredViewAsType(source, R.id.tv_result_content, "field 'tv_result_content'", TextView.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.iv_translate_play = Utils.findRequiredViewAsType(source, R.id.iv_translate_play, "field 'iv_translate_play'", ImageView.class);
        target.iv_translate_other_play = Utils.findRequiredViewAsType(source, R.id.iv_translate_other_play, "field 'iv_translate_other_play'", ImageView.class);
        target.pllTop = Utils.findRequiredViewAsType(source, R.id.pll_top, "field 'pllTop'", LinearLayout.class);
        target.tv_left_lg = Utils.findRequiredViewAsType(source, R.id.tv_left_lg, "field 'tv_left_lg'", TextView.class);
        target.tv_right_lg = Utils.findRequiredViewAsType(source, R.id.tv_right_lg, "field 'tv_right_lg'", TextView.class);
        target.btnCollect = Utils.findRequiredViewAsType(source, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
        target.llRootLanguage = Utils.findRequiredViewAsType(source, R.id.ll_root_language, "field 'llRootLanguage'", LinearLayout.class);
        target.spinTranslateKit = Utils.findRequiredViewAsType(source, R.id.spin_translate_kit, "field 'spinTranslateKit'", SpinKitView.class);
        target.spinTranslateOtherKit = Utils.findRequiredViewAsType(source, R.id.spin_translate_other_kit, "field 'spinTranslateOtherKit'", SpinKitView.class);
        // The same id is looked up a second time as a plain View for the click listener; the
        // description string names the method, used in the error if the view is missing.
        moreView = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
        // The debouncing listener suppresses a click that arrives right after another, which
        // limits repeated finish calls, requests or playback taps from fast double presses.
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // Each block below repeats the same pattern for one more id; all of them forward to the
        // single click method, which tells them apart by view id.
        againView = Utils.findRequiredView(source, R.id.btn_again, "method 'click'");
        againView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        closeView = Utils.findRequiredView(source, R.id.btn_close, "method 'click'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        translatePlayView = Utils.findRequiredView(source, R.id.iv_translate_play, "method 'click'");
        translatePlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        translateOtherPlayView = Utils.findRequiredView(source, R.id.iv_translate_other_play, "method 'click'");
        translateOtherPlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        shareView = Utils.findRequiredView(source, R.id.btn_share, "method 'click'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        extendView = Utils.findRequiredView(source, R.id.btn_extend, "method 'click'");
        extendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        copyView = Utils.findRequiredView(source, R.id.btn_copy, "method 'click'");
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // btn_collect is both a bound field and a click source, and showMoreMenu calls click with
        // that field directly, skipping this debounce.
        collectView = Utils.findRequiredView(source, R.id.btn_collect, "method 'click'");
        collectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        leftLanguageView = Utils.findRequiredView(source, R.id.tv_left_lg, "method 'click'");
        leftLanguageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        rightLanguageView = Utils.findRequiredView(source, R.id.tv_right_lg, "method 'click'");
        rightLanguageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // Tapping the original-text view also goes through click, where it closes the screen.
        asrContentView = Utils.findRequiredView(source, R.id.tv_asr_content, "method 'click'");
        asrContentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralTranslateRelultActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulling the activity's fields drops its view references; any code that touches these
        // fields after unbind would get a NullPointerException.
        target.tv_asr_content = null;
        target.tv_result_content = null;
        target.iv_more = null;
        target.iv_translate_play = null;
        target.iv_translate_other_play = null;
        target.pllTop = null;
        target.tv_left_lg = null;
        target.tv_right_lg = null;
        target.btnCollect = null;
        target.llRootLanguage = null;
        target.spinTranslateKit = null;
        target.spinTranslateOtherKit = null;

        // Each listener is removed before its reference is dropped, so the detached views no
        // longer hold the listeners that point back to the activity.
        moreView.setOnClickListener(null);
        moreView = null;
        againView.setOnClickListener(null);
        againView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        translatePlayView.setOnClickListener(null);
        translatePlayView = null;
        translateOtherPlayView.setOnClickListener(null);
        translateOtherPlayView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        extendView.setOnClickListener(null);
        extendView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        leftLanguageView.setOnClickListener(null);
        leftLanguageView = null;
        rightLanguageView.setOnClickListener(null);
        rightLanguageView = null;
        asrContentView.setOnClickListener(null);
        asrContentView = null;
    }
}
