/*
 * Connects the fragment's layout to TranslateFragment: the constructor fills its six @BindView
 * fields and attaches click listeners to eight views that all forward to target.onClick, and
 * unbind undoes both. The constructor needs the inflated fragment view, and Utils throws if any
 * required id is absent or has the wrong type. The clickable views are kept here only so that
 * unbind can detach their listeners.
 */
package cn.cyroro.translate.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

/**
 * Holds the fragment and the clickable views between construction and unbind; a null target means
 * unbind has already run.
 */
public class TranslateFragment_ViewBinding implements Unbinder {

    private TranslateFragment target;

    private View tv_left_lg;
    private View tv_right_lg;
    private View iv_change;
    private View rl_mate_language;
    private View iv_banner;
    private View btn_translate_camera;
    private View btn_translate_doc;
    private View btn_more;

    /**
     * tv_left_lg and tv_right_lg are looked up twice, once typed for the fragment's fields and
     * once as plain Views for the click wiring; each description string appears only in the error
     * raised when its lookup fails.
     */
    @UiThread
    public TranslateFragment_ViewBinding(TranslateFragment target, View view) {
        this.target = target;
        target.tv_left_lg = Utils.findRequiredViewAsType(view, R.id.tv_left_lg, "field 'tv_left_lg'", TextView.class);
        target.tv_right_lg = Utils.findRequiredViewAsType(view, R.id.tv_right_lg, "field 'tv_right_lg'", TextView.class);
        target.tv_translate_type = Utils.findRequiredViewAsType(view, R.id.tv_translate_type, "field 'tv_translate_type'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.rlvHistory = Utils.findRequiredViewAsType(view, R.id.rlv_history, "field 'rlvHistory'", RecyclerView.class);
        target.title_bar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'title_bar'", TitleBarView.class);

        this.tv_left_lg = Utils.findRequiredView(view, R.id.tv_left_lg, "method 'onClick'");
        // DebouncingOnClickListener passes on only the first of rapid repeated taps, so a double
        // tap does not run onClick twice; each view here gets its own instance.
        this.tv_left_lg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        this.tv_right_lg = Utils.findRequiredView(view, R.id.tv_right_lg, "method 'onClick'");
        this.tv_right_lg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        this.iv_change = Utils.findRequiredView(view, R.id.iv_change, "method 'onClick'");
        this.iv_change.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        this.rl_mate_language = Utils.findRequiredView(view, R.id.rl_mate_language, "method 'onClick'");
        this.rl_mate_language.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        this.iv_banner = Utils.findRequiredView(view, R.id.iv_banner, "method 'onClick'");
        this.iv_banner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        this.btn_translate_camera = Utils.findRequiredView(view, R.id.btn_translate_camera, "method 'onClick'");
        this.btn_translate_camera.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        this.btn_translate_doc = Utils.findRequiredView(view, R.id.btn_translate_doc, "method 'onClick'");
        this.btn_translate_doc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        this.btn_more = Utils.findRequiredView(view, R.id.btn_more, "method 'onClick'");
        this.btn_more.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TranslateFragment target = this.target;
        // A second call to unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The fragment's fields are set to null so it no longer holds the destroyed views;
        // fragment code that touches them afterwards sees null.
        target.tv_left_lg = null;
        target.tv_right_lg = null;
        target.tv_translate_type = null;
        target.llTop = null;
        target.rlvHistory = null;
        target.title_bar = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep the fragment reachable from the views.
        this.tv_left_lg.setOnClickListener(null);
        this.tv_left_lg = null;
        this.tv_right_lg.setOnClickListener(null);
        this.tv_right_lg = null;
        this.iv_change.setOnClickListener(null);
        this.iv_change = null;
        this.rl_mate_language.setOnClickListener(null);
        this.rl_mate_language = null;
        this.iv_banner.setOnClickListener(null);
        this.iv_banner = null;
        this.btn_translate_camera.setOnClickListener(null);
        this.btn_translate_camera = null;
        this.btn_translate_doc.setOnClickListener(null);
        this.btn_translate_doc = null;
        this.btn_more.setOnClickListener(null);
        this.btn_more = null;
    }
}
