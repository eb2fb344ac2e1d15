/*
 * Binds the fragment_translate layout, a LinearLayout root, and holds typed references to twelve
 * of its children: image and text views, two inner layouts and a RecyclerView with the ID
 * rlv_history. Callers inflate the layout, optionally adding it to a parent, or pass an existing
 * tree to bind. bind checks the twelve IDs one at a time in a fixed order and stops at the first
 * absent one. It throws a NullPointerException carrying that ID's resource name, and it builds the
 * binding only when every lookup has succeeded. The fields are final, so the binding cannot be
 * pointed at another tree later.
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

public final class FragmentTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView btnTranslateCamera;

  @NonNull
  public final ImageView btnTranslateDoc;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivChange;

  /**
   * A LinearLayout inside the tree, separate from the root even though both have the same type.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlMateLanguage;

  /**
   * Only the view is held here; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final TextView tvLeftLg;

  @NonNull
  public final TextView tvRightLg;

  @NonNull
  public final TextView tvTranslateType;

  private FragmentTranslateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnMore, @NonNull ImageView btnTranslateCamera,
      @NonNull ImageView btnTranslateDoc, @NonNull ImageView ivBanner, @NonNull ImageView ivChange,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlMateLanguage,
      @NonNull RecyclerView rlvHistory, @NonNull TextView tvLeftLg, @NonNull TextView tvRightLg,
      @NonNull TextView tvTranslateType) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.btnTranslateCamera = btnTranslateCamera;
    this.btnTranslateDoc = btnTranslateDoc;
    this.ivBanner = ivBanner;
    this.ivChange = ivChange;
    this.llTop = llTop;
    this.rlMateLanguage = rlMateLanguage;
    this.rlvHistory = rlvHistory;
    this.tvLeftLg = tvLeftLg;
    this.tvRightLg = tvRightLg;
    this.tvTranslateType = tvTranslateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done below, and a true attachToParent requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below, which names its ID.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the ID that
    // failed. For example, if btn_close, btn_more and the two ImageViews after them are found but
    // iv_banner is not, the break happens there. id then still holds iv_banner and the error names
    // it; later children such as rlv_history are not checked at all.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_translate_camera;
      ImageView btnTranslateCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslateCamera == null) {
        break missingId;
      }

      id = R.id.btn_translate_doc;
      ImageView btnTranslateDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslateDoc == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // llTop is looked up as a child of the root, not as the root, even though both are
      // LinearLayouts.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_mate_language;
      RelativeLayout rlMateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlMateLanguage == null) {
        break missingId;
      }

      id = R.id.rlv_history;
      RecyclerView rlvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = R.id.tv_left_lg;
      TextView tvLeftLg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLg == null) {
        break missingId;
      }

      id = R.id.tv_right_lg;
      TextView tvRightLg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLg == null) {
        break missingId;
      }

      id = R.id.tv_translate_type;
      TextView tvTranslateType = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new FragmentTranslateBinding((LinearLayout) rootView, btnClose, btnMore,
          btnTranslateCamera, btnTranslateDoc, ivBanner, ivChange, llTop, rlMateLanguage, rlvHistory,
          tvLeftLg, tvRightLg, tvTranslateType);
    }
    // getResourceName gives the package:type/entry form, so the message shows the exact ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
