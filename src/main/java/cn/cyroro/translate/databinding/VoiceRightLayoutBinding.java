/*
 * Wraps the voice_right_layout layout, exposing three ImageViews, a LinearLayout, three
 * RelativeLayouts and two TextViews as fields. bind checks the required children in a fixed order
 * under the given root and stops at the first absent one. It reports only that id in a
 * NullPointerException. rlRoot is not a child lookup but the root cast to RelativeLayout, so it is
 * the same object getRoot() returns. Both inflate overloads build the view tree and finish in
 * bind, so every field of an instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

public final class VoiceRightLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnItemCopy;

  @NonNull
  public final ImageView btnItemMore;

  @NonNull
  public final ImageView btnOriginalPay;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlChatContent;

  /**
   * The same view as rootView; bind supplies the root for both.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSrcContent;

  @NonNull
  public final TextView tvSrcContent;

  @NonNull
  public final TextView tvTranslateContent;

  /**
   * Private: instances only come from bind, after each argument has passed its null check.
   */
  private VoiceRightLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnItemCopy,
      @NonNull ImageView btnItemMore, @NonNull ImageView btnOriginalPay,
      @NonNull ImageView ivPlayBtn, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlChatContent, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSrcContent, @NonNull TextView tvSrcContent,
      @NonNull TextView tvTranslateContent) {
    this.rootView = rootView;
    this.btnItemCopy = btnItemCopy;
    this.btnItemMore = btnItemMore;
    this.btnOriginalPay = btnOriginalPay;
    this.ivPlayBtn = ivPlayBtn;
    this.llContent = llContent;
    this.rlChatContent = rlChatContent;
    this.rlRoot = rlRoot;
    this.rlSrcContent = rlSrcContent;
    this.tvSrcContent = tvSrcContent;
    this.tvTranslateContent = tvTranslateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.voice_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRightLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is updated ahead of each lookup so the error path names the view that failed. For
      // example, if btn_original_pay is absent, the message ends in
      // cn.cyroro.translate:id/btn_original_pay, and iv_play_btn onward are not checked.
      id = R.id.btn_item_copy;
      ImageView btnItemCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCopy == null) {
        break missingId;
      }

      id = R.id.btn_item_more;
      ImageView btnItemMore = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMore == null) {
        break missingId;
      }

      id = R.id.btn_original_pay;
      ImageView btnOriginalPay = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginalPay == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Unlike the other containers here, this child is looked up as a LinearLayout.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_chat_content;
      RelativeLayout rlChatContent = ViewBindings.findChildViewById(rootView, id);
      if (rlChatContent == null) {
        break missingId;
      }

      // Taken from the root directly, with no lookup and no change to id. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_src_content;
      RelativeLayout rlSrcContent = ViewBindings.findChildViewById(rootView, id);
      if (rlSrcContent == null) {
        break missingId;
      }

      id = R.id.tv_src_content;
      TextView tvSrcContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcContent == null) {
        break missingId;
      }

      // The final check; once it passes, all ten view references are non-null.
      id = R.id.tv_translate_content;
      TextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      return new VoiceRightLayoutBinding((RelativeLayout) rootView, btnItemCopy, btnItemMore,
          btnOriginalPay, ivPlayBtn, llContent, rlChatContent, rlRoot, rlSrcContent, tvSrcContent,
          tvTranslateContent);
    }
    // id still holds the lookup that failed, and getResourceName renders it as "package:id/name"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
