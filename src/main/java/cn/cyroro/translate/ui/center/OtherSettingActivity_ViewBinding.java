/*
 * Fills OtherSettingActivity's @BindView fields by finding each id in a source view and casting it
 * to the field's type, and clears them again in unbind. The one-argument constructor uses the
 * activity's decor view as the source.
 */
package cn.cyroro.translate.ui.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public class OtherSettingActivity_ViewBinding implements Unbinder {
    /**
     * This holds the bound activity until unbind. Null means the bindings were already cleared.
     */
    private OtherSettingActivity activity;

    @UiThread
    public OtherSettingActivity_ViewBinding(OtherSettingActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OtherSettingActivity_ViewBinding(OtherSettingActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the field description goes into the error message.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        activity.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
        activity.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        activity.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        activity.rl_vip_root = Utils.findRequiredViewAsType(source, R.id.rl_vip_root, "field 'rl_vip_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherSettingActivity activity = this.activity;
        // A second unbind fails with an exception instead of silently nulling fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, which marks the binding as
        // released.
        this.activity = null;
        activity.mRecyclerView = null;
        activity.title_bar = null;
        activity.iv_head = null;
        activity.tv_account = null;
        activity.rl_vip_root = null;
    }
}
