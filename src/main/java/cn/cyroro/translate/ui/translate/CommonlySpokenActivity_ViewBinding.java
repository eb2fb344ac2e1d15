/*
 * Binds the title_bar field to the view with that id under a root view, the window's decor view by
 * default, and clears it on unbind. The lookup throws if the view is missing or not a
 * TitleBarView. Because the target is cleared before the field, a second unbind throws.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public class CommonlySpokenActivity_ViewBinding implements Unbinder {
    private CommonlySpokenActivity target;

    @UiThread
    public CommonlySpokenActivity_ViewBinding(CommonlySpokenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonlySpokenActivity_ViewBinding(CommonlySpokenActivity target, View source) {
        this.target = target;

        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonlySpokenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
    }
}
