/*
 * Turns the activity_commonly_spoken_child layout into an object with one typed field per required
 * child view. The inflate methods build the view tree from the layout and pass its root to bind.
 * bind looks up six child views by id, in a fixed order, and only then calls the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing id, so callers get either a fully populated binding or none. The fields are final and
 * never reassigned after construction.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

/**
 * Every public field is non-null once an instance exists, because bind checks each lookup before
 * building one.
 */
public final class ActivityCommonlySpokenChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvHeaderIntro;

  @NonNull
  public final TextView tvHeaderName;

  /**
   * Private, so the only way to get an instance is bind, which cannot skip the null checks.
   */
  private ActivityCommonlySpokenChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivHeaderIcon,
      @NonNull RecyclerView rlList, @NonNull TitleBarView titleBar,
      @NonNull TextView tvHeaderIntro, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderIcon = ivHeaderIcon;
    this.rlList = rlList;
    this.titleBar = titleBar;
    this.tvHeaderIntro = tvHeaderIntro;
    this.tvHeaderName = tvHeaderName;
  }

  /**
   * Returns the exact view handed to bind, already narrowed to LinearLayout by the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonlySpokenChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonlySpokenChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent, and makes it return the layout's own root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_commonly_spoken_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonlySpokenChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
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

      id = R.id.tv_header_intro;
      TextView tvHeaderIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderIntro == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityCommonlySpokenChildBinding((LinearLayout) rootView, ivHeaderBg,
          ivHeaderIcon, rlList, titleBar, tvHeaderIntro, tvHeaderName);
    }
    // Reached only through a break, so id still holds the lookup that failed: if iv_header_bg and
    // iv_header_icon are found but rl_list is not, id is R.id.rl_list and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
