/*
 * Turns the activity_commonly_spoken layout into a holder of five views: an ImageView, a
 * RecyclerView, a TitleBarView and two TextViews. Both inflate overloads funnel into bind, the
 * only place an instance is constructed. A holder therefore exists only when all five ids resolved
 * under a RelativeLayout root.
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

public final class ActivityCommonlySpokenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvTypeIntro;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private and called only after bind checked each argument, which is why the fields can be
   * declared non-null without further checks.
   */
  private ActivityCommonlySpokenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rlList, @NonNull TitleBarView titleBar,
      @NonNull TextView tvTypeIntro, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlList = rlList;
    this.titleBar = titleBar;
    this.tvTypeIntro = tvTypeIntro;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonlySpokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonlySpokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then attached manually if requested; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_commonly_spoken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonlySpokenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five lookups run in declaration order, and the first null leaves its id in id. For example,
    // id is R.id.tv_type_intro when iv_icon, rl_list and title_bar exist but tv_type_intro does
    // not.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_type_intro;
      TextView tvTypeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIntro == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ActivityCommonlySpokenBinding((RelativeLayout) rootView, ivIcon, rlList, titleBar,
          tvTypeIntro, tvTypeName);
    }
    // Converts the remembered id to its full resource name and throws NullPointerException, so a
    // bad layout fails at bind rather than later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
