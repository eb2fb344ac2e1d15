/*
 * Wires the detail screen's seven view fields (title bar, two language labels, source and result
 * text, two play icons) to views found by id under a root view, and clears them all again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root. Each
 * lookup throws if its id is absent or the view is not of the requested class. unbind works once,
 * because the stored target it checks is cleared first.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public class CollectionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields; null after unbind, which also serves as the
     * already-unbound marker.
     */
    private CollectionDetailActivity target;

    @UiThread
    public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target, View source) {
        this.target = target;

        // The string names the field in the exception thrown when the view is missing or has the
        // wrong type.
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
        target.tv_from_alter = Utils.findRequiredViewAsType(source, R.id.tv_from_alter, "field 'tv_from_alter'", TextView.class);
        target.tv_src = Utils.findRequiredViewAsType(source, R.id.tv_src, "field 'tv_src'", TextView.class);
        target.iv_play_top = Utils.findRequiredViewAsType(source, R.id.iv_play_top, "field 'iv_play_top'", ImageView.class);
        target.tv_to_alter = Utils.findRequiredViewAsType(source, R.id.tv_to_alter, "field 'tv_to_alter'", TextView.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        target.iv_play_bottom = Utils.findRequiredViewAsType(source, R.id.iv_play_bottom, "field 'iv_play_bottom'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind fails the null check above and
        // throws rather than running twice.
        this.target = null;

        target.title_bar = null;
        target.tv_from_alter = null;
        target.tv_src = null;
        target.iv_play_top = null;
        target.tv_to_alter = null;
        target.tv_result = null;
        target.iv_play_bottom = null;
    }
}
