/*
 * Gives typed access to nine children of the activity_main layout, whose root is a RelativeLayout.
 * These include a FrameLayout, several LinearLayouts, two image views and two text views. inflate
 * creates the tree and always finishes by calling bind. bind resolves each id in sequence and
 * either throws on the first absent one or passes all nine views to the private constructor. The
 * result therefore exposes a fully resolved set of non-null fields. bind can equally be applied to
 * an existing tree whose root is a RelativeLayout.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

/**
 * Fields are assigned once, so a binding always refers to the views of the single tree it was
 * built from.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnMenuAudio;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the view found under id mFrameLayout; the field name and the id are identical here.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout tabMap;

  @NonNull
  public final LinearLayout tabMine;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMine;

  /**
   * Receives the views in the same order bind resolves them; private, so only bind builds
   * instances.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnMenuAudio, @NonNull ImageView ivMap, @NonNull ImageView ivMine,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout mFrameLayout,
      @NonNull LinearLayout tabMap, @NonNull LinearLayout tabMine, @NonNull TextView tvMap,
      @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.btnMenuAudio = btnMenuAudio;
    this.ivMap = ivMap;
    this.ivMine = ivMine;
    this.llBottom = llBottom;
    this.mFrameLayout = mFrameLayout;
    this.tabMap = tabMap;
    this.tabMine = tabMine;
    this.tvMap = tvMap;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Unlike the login bindings, this root is a RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must attach or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; with a non-null parent it still builds matching
    // layout params, and addView below attaches only when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always names the lookup in progress, so a break leaves it at the first failure. For
    // example, if iv_map is absent, the break fires after btn_menu_audio succeeds, and the message
    // names iv_map regardless of the later ids.
    missingId: {
      id = R.id.btn_menu_audio;
      LinearLayout btnMenuAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuAudio == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_map;
      LinearLayout tabMap = ViewBindings.findChildViewById(rootView, id);
      if (tabMap == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      LinearLayout tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, btnMenuAudio, ivMap, ivMine,
          llBottom, mFrameLayout, tabMap, tabMine, tvMap, tvMine);
    }
    // Only reachable after a break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
