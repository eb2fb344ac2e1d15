/*
 * Binds the views of the activity_about_usactivity layout to typed fields: inflate parses the
 * layout and passes its root to bind, which finds six required child views by id and stores them
 * with the LinearLayout root. The constructor is private and called only from bind after every
 * lookup succeeded, so each public field of an instance is non-null.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public final class ActivityAboutUsactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlUserLayout;

  @NonNull
  public final RelativeLayout rlVipRoot;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAccount;

  private ActivityAboutUsactivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlUserLayout,
      @NonNull RelativeLayout rlVipRoot, @NonNull TitleBarView titleBar,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mRecyclerView = mRecyclerView;
    this.rlUserLayout = rlUserLayout;
    this.rlVipRoot = rlVipRoot;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root, and
    // attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_usactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, while success
    // returns from inside it. Lookups run in field order, so if iv_head and tv_account were both
    // absent only iv_head is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsactivityBinding((LinearLayout) rootView, ivHead, mRecyclerView,
          rlUserLayout, rlVipRoot, titleBar, tvAccount);
    }
    // Reached only through a break: getResourceName turns the numeric id into its package:id/name
    // form, such as one ending in id/rl_vip_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
