/*
 * Binds VoiceTranslateFragment's views: five views are written into the fragment's fields, and
 * tv_left, tv_right and iv_delete get click listeners that forward to the fragment's onClick. The
 * three clicked views are also kept in this binder so unbind can detach their listeners before
 * dropping the references. Construction must happen before the fragment uses these fields, and
 * unbind may run only once.
 */
package cn.cyroro.translate.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;

public class VoiceTranslateFragment_ViewBinding implements Unbinder {
    private VoiceTranslateFragment target;

    /**
     * Held only so unbind can remove the listeners set in the constructor; iv_delete has no
     * matching field on the fragment.
     */
    private View tvLeftView;
    private View tvRightView;
    private View ivDeleteView;

    @UiThread
    public VoiceTranslateFragment_ViewBinding(final VoiceTranslateFragment target, View source) {
        this.target = target;

        target.tv_chinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tv_chinese'", TextView.class);
        target.tv_english = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tv_english'", TextView.class);
        target.rl_voice_list = Utils.findRequiredViewAsType(source, R.id.rl_voice_list, "field 'rl_voice_list'", RecyclerView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);

        View view;
        // tv_left is looked up a second time as a plain View because it is both a bound field and
        // a click source.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
        tvLeftView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three views share the fragment's single onClick, which has to tell them
                // apart by the clicked view's id.
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceTranslateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of touching the fragment
        // twice.
        this.target = null;

        target.tv_chinese = null;
        target.tv_english = null;
        target.rl_voice_list = null;
        target.tv_left = null;
        target.tv_right = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // back into the fragment after unbinding.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
    }
}
