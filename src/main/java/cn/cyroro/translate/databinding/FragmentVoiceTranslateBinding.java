/*
 * Collects typed references to the ten child views of the fragment_voice_translate layout, whose
 * root is a LinearLayout. The parameterless inflate forwards to the full inflate. That method
 * inflates the layout, adds it to a parent if requested, and calls bind on the root. bind fetches
 * each child by id in a fixed order and builds the final-field instance only when all are present.
 * Otherwise it throws, naming the first id that was missing.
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

public final class FragmentVoiceTranslateBinding implements ViewBinding {
  /**
   * Root exposed through getRoot, typed as LinearLayout, unlike the RelativeLayout roots of the
   * other bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Looked up by the id ll_contral, spelled the same as this field name.
   */
  @NonNull
  public final LinearLayout llContral;

  @NonNull
  public final RelativeLayout prlTop;

  /**
   * A RecyclerView, although its id starts with rl like the RelativeLayout fields elsewhere.
   */
  @NonNull
  public final RecyclerView rlVoiceList;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvLeftLg;

  @NonNull
  public final TextView tvRightLg;

  /**
   * Private, because bind is the only caller and has already checked each view is non-null.
   */
  private FragmentVoiceTranslateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChange, @NonNull ImageView ivDelete, @NonNull LinearLayout llContral,
      @NonNull RelativeLayout prlTop, @NonNull RecyclerView rlVoiceList,
      @NonNull TextView tvChinese, @NonNull TextView tvEnglish, @NonNull TextView tvLeftLg,
      @NonNull TextView tvRightLg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivDelete = ivDelete;
    this.llContral = llContral;
    this.prlTop = prlTop;
    this.rlVoiceList = rlVoiceList;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvLeftLg = tvLeftLg;
    this.tvRightLg = tvRightLg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, which bind needs, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_voice_translate, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds these ids, but the root must be a LinearLayout for the cast
   * below.
   */
  @NonNull
  public static FragmentVoiceTranslateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Searches beneath rootView, and the first null ends the block, skipping every later id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_contral;
      LinearLayout llContral = ViewBindings.findChildViewById(rootView, id);
      if (llContral == null) {
        break missingId;
      }

      id = R.id.prl_top;
      RelativeLayout prlTop = ViewBindings.findChildViewById(rootView, id);
      if (prlTop == null) {
        break missingId;
      }

      id = R.id.rl_voice_list;
      RecyclerView rlVoiceList = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceList == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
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

      // Reached only when all ten lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentVoiceTranslateBinding((LinearLayout) rootView, ivBack, ivChange, ivDelete,
          llContral, prlTop, rlVoiceList, tvChinese, tvEnglish, tvLeftLg, tvRightLg);
    }
    // The message names only the first missing id. For example, if tv_chinese and tv_english were
    // both missing, only tv_chinese would appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
