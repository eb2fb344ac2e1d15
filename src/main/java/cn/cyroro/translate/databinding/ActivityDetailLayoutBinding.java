/*
 * Turns the activity_detail_layout layout into an object with typed fields for nine required child
 * views, whose root is a RelativeLayout. Inflation produces the view tree and passes its root to
 * bind. bind resolves each id in turn and constructs the binding only after all nine are found.
 * The first lookup that returns null ends the search, and its resource name goes into a
 * NullPointerException, so no partly filled instance ever exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

/**
 * Instances hold view references found once in bind, so callers read fields instead of repeating
 * id searches.
 */
public final class ActivityDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayBottom;

  @NonNull
  public final ImageView ivPlayTop;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvFromAlter;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvToAlter;

  @NonNull
  public final View vDiv;

  /**
   * Private: bind is the only caller, and it has already checked every argument against null.
   */
  private ActivityDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayBottom, @NonNull ImageView ivPlayTop,
      @NonNull RelativeLayout rlLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView tvFromAlter, @NonNull TextView tvResult, @NonNull TextView tvSrc,
      @NonNull TextView tvToAlter, @NonNull View vDiv) {
    this.rootView = rootView;
    this.ivPlayBottom = ivPlayBottom;
    this.ivPlayTop = ivPlayTop;
    this.rlLayout = rlLayout;
    this.titleBar = titleBar;
    this.tvFromAlter = tvFromAlter;
    this.tvResult = tvResult;
    this.tvSrc = tvSrc;
    this.tvToAlter = tvToAlter;
    this.vDiv = vDiv;
  }

  /**
   * Gives back the root passed to bind, typed as RelativeLayout because bind casts it before
   * construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no container-derived LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; if it were true it
    // would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_detail_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent set fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, which decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.iv_play_bottom;
      ImageView ivPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBottom == null) {
        break missingId;
      }

      id = R.id.iv_play_top;
      ImageView ivPlayTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTop == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      // This RelativeLayout is found by its own id below the root, so it is a separate view from
      // the root RelativeLayout.
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_from_alter;
      TextView tvFromAlter = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAlter == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_src;
      TextView tvSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrc == null) {
        break missingId;
      }

      id = R.id.tv_to_alter;
      TextView tvToAlter = ViewBindings.findChildViewById(rootView, id);
      if (tvToAlter == null) {
        break missingId;
      }

      id = R.id.v_div;
      // Typed as plain View, so any view class carrying this id passes, whereas the other lookups
      // also need a matching class.
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new ActivityDetailLayoutBinding((RelativeLayout) rootView, ivPlayBottom, ivPlayTop,
          rlLayout, titleBar, tvFromAlter, tvResult, tvSrc, tvToAlter, vDiv);
    }
    // id keeps the value of the lookup that returned null; for example, with the first three views
    // present and title_bar absent, the message names the title_bar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
