/*
 * Wraps the voice_left_layout layout, exposing three ImageViews, four RelativeLayouts and two
 * TextViews as fields. bind looks up the required children one at a time, in a fixed order, under
 * the given root. The first one missing stops the search and is the only id named in the
 * exception. The rlRoot field is not looked up: it is the root itself, cast, so rlRoot and
 * getRoot() return the same object. Both inflate overloads build the tree and then defer to bind,
 * so every instance has all its fields non-null.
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

public final class VoiceLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnItemCopy;

  @NonNull
  public final ImageView btnItemMore;

  @NonNull
  public final ImageView ivOriginalPlay;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final RelativeLayout rlChatContent;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Holds the same view as rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSrcContent;

  @NonNull
  public final TextView tvSrcContent;

  @NonNull
  public final TextView tvUserChatContent;

  /**
   * Private: only bind calls this, after every reference has been checked non-null.
   */
  private VoiceLeftLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnItemCopy,
      @NonNull ImageView btnItemMore, @NonNull ImageView ivOriginalPlay,
      @NonNull ImageView ivPlayBtn, @NonNull RelativeLayout rlChatContent,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSrcContent, @NonNull TextView tvSrcContent,
      @NonNull TextView tvUserChatContent) {
    this.rootView = rootView;
    this.btnItemCopy = btnItemCopy;
    this.btnItemMore = btnItemMore;
    this.ivOriginalPlay = ivOriginalPlay;
    this.ivPlayBtn = ivPlayBtn;
    this.rlChatContent = rlChatContent;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
    this.rlSrcContent = rlSrcContent;
    this.tvSrcContent = tvSrcContent;
    this.tvUserChatContent = tvUserChatContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; the root is attached below only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.voice_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceLeftLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a check breaks out, id still holds the
      // failing view. For example, if btn_item_copy exists but btn_item_more does not, the error
      // names cn.cyroro.translate:id/btn_item_more and later ids are never checked.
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

      id = R.id.iv_original_play;
      ImageView ivOriginalPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.rl_chat_content;
      RelativeLayout rlChatContent = ViewBindings.findChildViewById(rootView, id);
      if (rlChatContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root itself, so no lookup, no id change and no null check. The cast throws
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

      // This is the last required child; passing this check means every field below is non-null.
      id = R.id.tv_user_chat_content;
      TextView tvUserChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChatContent == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the root and once through rlRoot.
      return new VoiceLeftLayoutBinding((RelativeLayout) rootView, btnItemCopy, btnItemMore,
          ivOriginalPlay, ivPlayBtn, rlChatContent, rlContent, rlRoot, rlSrcContent, tvSrcContent,
          tvUserChatContent);
    }
    // id holds whichever lookup failed last. getResourceName turns it into the "package:id/name"
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
