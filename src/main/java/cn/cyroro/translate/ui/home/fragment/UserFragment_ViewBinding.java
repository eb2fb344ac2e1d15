/*
 * Binds UserFragment's views: the constructor finds each view in the inflated layout and writes it
 * into the fragment's public fields, and unbind sets those fields back to null. The binding must
 * exist before the fragment reads any of these fields, and unbind may be called only once.
 */
package cn.cyroro.translate.ui.home.fragment;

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

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private UserFragment target;

    @UiThread
    public UserFragment_ViewBinding(UserFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the expected class, and the quoted field name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBarView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.iv_head_vip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'iv_head_vip'", ImageView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.tv_user_hint = Utils.findRequiredViewAsType(source, R.id.tv_user_hint, "field 'tv_user_hint'", TextView.class);
        target.tv_vip_btn_str = Utils.findRequiredViewAsType(source, R.id.tv_vip_btn_str, "field 'tv_vip_btn_str'", TextView.class);
        target.rl_vip_root = Utils.findRequiredViewAsType(source, R.id.rl_vip_root, "field 'rl_vip_root'", RelativeLayout.class);
        target.rl_portrait = Utils.findRequiredViewAsType(source, R.id.rl_portrait, "field 'rl_portrait'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of clearing the fragment
        // twice.
        this.target = null;

        // Clearing the view fields means the fragment no longer holds the old view tree after its
        // view is gone.
        target.mRecyclerView = null;
        target.title_bar = null;
        target.iv_head = null;
        target.iv_head_vip = null;
        target.tv_account = null;
        target.tv_user_hint = null;
        target.tv_vip_btn_str = null;
        target.rl_vip_root = null;
        target.rl_portrait = null;
    }
}
