/*
 * Binds the child screen's title_bar field to the TitleBarView with that id, searching under a
 * given root or, by default, the window's decor view, and nulls it on unbind. A missing or
 * mistyped view makes the lookup throw. Since the target reference is cleared before the field,
 * unbinding twice throws.
 */
package cn.cyroro.translate.ui.translate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public class CommonlySpokenChildActivity_ViewBinding implements Unbinder {
    private CommonlySpokenChildActivity target;

    @UiThread
    public CommonlySpokenChildActivity_ViewBinding(CommonlySpokenChildActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonlySpokenChildActivity_ViewBinding(CommonlySpokenChildActivity target, View source) {
        this.target = target;

        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonlySpokenChildActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
    }
}
