/*
 * Gives typed, final references to the ten child views of the fragment_user layout and to its
 * RelativeLayout root. Instances come only from the static methods. inflate without a parent
 * delegates to the full inflate, which inflates the layout, attaches it when asked, and passes the
 * root to bind. bind finds each view by id in a fixed order and stops at the first one that is
 * absent. It then either returns the binding or throws with that id's resource name.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, and the view that bind searches beneath for every child id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadVip;

  /**
   * Looked up by R.id.mRecyclerView, so the id in the layout carries the same spelling as this
   * field.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlPortrait;

  @NonNull
  public final RelativeLayout rlUserLayout;

  @NonNull
  public final RelativeLayout rlVipRoot;

  /**
   * An app-defined TitleBarView, required under the root like the platform widgets.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvUserHint;

  @NonNull
  public final TextView tvVipBtnStr;

  /**
   * Private, so the only way in is bind, which guarantees each argument was found.
   */
  private FragmentUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadVip, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlPortrait, @NonNull RelativeLayout rlUserLayout,
      @NonNull RelativeLayout rlVipRoot, @NonNull TitleBarView titleBar,
      @NonNull TextView tvAccount, @NonNull TextView tvUserHint, @NonNull TextView tvVipBtnStr) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadVip = ivHeadVip;
    this.mRecyclerView = mRecyclerView;
    this.rlPortrait = rlPortrait;
    this.rlUserLayout = rlUserLayout;
    this.rlVipRoot = rlVipRoot;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvUserHint = tvUserHint;
    this.tvVipBtnStr = tvVipBtnStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root's layout params unresolved and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself, not the parent, while the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts an already-inflated root, which must be a RelativeLayout for the cast below.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Each lookup searches beneath rootView, and a null result ends the block at once.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_vip;
      ImageView ivHeadVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadVip == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_portrait;
      RelativeLayout rlPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlPortrait == null) {
        break missingId;
      }

      id = R.id.rl_user_layout;
      RelativeLayout rlUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLayout == null) {
        break missingId;
      }

      id = R.id.rl_vip_root;
      RelativeLayout rlVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlVipRoot == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_hint;
      TextView tvUserHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_btn_str;
      TextView tvVipBtnStr = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBtnStr == null) {
        break missingId;
      }

      // Reached only after all ten views are found. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new FragmentUserBinding((RelativeLayout) rootView, ivHead, ivHeadVip, mRecyclerView,
          rlPortrait, rlUserLayout, rlVipRoot, titleBar, tvAccount, tvUserHint, tvVipBtnStr);
    }
    // Names only the id that stopped the lookup. For example, if rl_vip_root were absent, the
    // message would name it, and tv_account and the ids after it would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
