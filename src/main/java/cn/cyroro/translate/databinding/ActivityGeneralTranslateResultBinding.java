/*
 * Gives typed, non-null references to the views of the activity_general_translate_result layout,
 * so callers do not repeat ID lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves all eighteen child views by ID in a fixed order and builds the instance.
 * bind can also wrap a tree that was inflated elsewhere. Every field is final and set once, so a
 * binding always refers to one inflated tree. A missing ID makes bind throw instead of returning a
 * partly filled object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot() without knowing
 * this layout's concrete views.
 */
public final class ActivityGeneralTranslateResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same view object bind received,
   * typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAgain;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnExtend;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTranslateOtherPlay;

  @NonNull
  public final ImageView ivTranslatePlay;

  @NonNull
  public final LinearLayout llRootLanguage;

  @NonNull
  public final LinearLayout pllTop;

  @NonNull
  public final SpinKitView spinTranslateKit;

  @NonNull
  public final SpinKitView spinTranslateOtherKit;

  @NonNull
  public final TextView tvAsrContent;

  @NonNull
  public final TextView tvLeftLg;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvRightLg;

  /**
   * Private, so the only way to get an instance is bind. bind passes a value only after it has
   * checked that the value is non-null.
   */
  private ActivityGeneralTranslateResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAgain, @NonNull ImageView btnClose, @NonNull ImageView btnCollect,
      @NonNull ImageView btnCopy, @NonNull ImageView btnExtend, @NonNull ImageView btnShare,
      @NonNull ImageView ivChange, @NonNull ImageView ivMore, @NonNull ImageView ivTranslateOtherPlay,
      @NonNull ImageView ivTranslatePlay, @NonNull LinearLayout llRootLanguage,
      @NonNull LinearLayout pllTop, @NonNull SpinKitView spinTranslateKit,
      @NonNull SpinKitView spinTranslateOtherKit, @NonNull TextView tvAsrContent,
      @NonNull TextView tvLeftLg, @NonNull TextView tvResultContent, @NonNull TextView tvRightLg) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.btnCopy = btnCopy;
    this.btnExtend = btnExtend;
    this.btnShare = btnShare;
    this.ivChange = ivChange;
    this.ivMore = ivMore;
    this.ivTranslateOtherPlay = ivTranslateOtherPlay;
    this.ivTranslatePlay = ivTranslatePlay;
    this.llRootLanguage = llRootLanguage;
    this.pllTop = pllTop;
    this.spinTranslateKit = spinTranslateKit;
    this.spinTranslateOtherKit = spinTranslateOtherKit;
    this.tvAsrContent = tvAsrContent;
    this.tvLeftLg = tvLeftLg;
    this.tvResultContent = tvResultContent;
    this.tvRightLg = tvRightLg;
  }

  /**
   * Returns the top of the bound tree, the view that has to be attached to a window or container
   * for any of the fields to be shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. The root's layout parameters are therefore not resolved
   * against any container.
   */
  @NonNull
  public static ActivityGeneralTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. The parent only supplies
    // layout parameters here, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_general_translate_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralTranslateResultBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break out of the block it names the view
    // that was not found.
    int id;
    // Each lookup sets id before searching, and the first null result breaks out of this block.
    // For example, if btn_again is found and btn_close is not, the error names btn_close, even if
    // later views are also absent.
    missingId: {
      id = R.id.btn_again;
      // findChildViewById searches the views below rootView for the ID, and a null result means
      // the layout has no such view.
      AppCompatButton btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_extend;
      ImageView btnExtend = ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_translate_other_play;
      ImageView ivTranslateOtherPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateOtherPlay == null) {
        break missingId;
      }

      id = R.id.iv_translate_play;
      ImageView ivTranslatePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslatePlay == null) {
        break missingId;
      }

      id = R.id.ll_root_language;
      LinearLayout llRootLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llRootLanguage == null) {
        break missingId;
      }

      id = R.id.pll_top;
      LinearLayout pllTop = ViewBindings.findChildViewById(rootView, id);
      if (pllTop == null) {
        break missingId;
      }

      id = R.id.spin_translate_kit;
      SpinKitView spinTranslateKit = ViewBindings.findChildViewById(rootView, id);
      if (spinTranslateKit == null) {
        break missingId;
      }

      id = R.id.spin_translate_other_kit;
      SpinKitView spinTranslateOtherKit = ViewBindings.findChildViewById(rootView, id);
      if (spinTranslateOtherKit == null) {
        break missingId;
      }

      id = R.id.tv_asr_content;
      TextView tvAsrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrContent == null) {
        break missingId;
      }

      id = R.id.tv_left_lg;
      TextView tvLeftLg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLg == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_right_lg;
      TextView tvRightLg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivityGeneralTranslateResultBinding((LinearLayout) rootView, btnAgain, btnClose,
          btnCollect, btnCopy, btnExtend, btnShare, ivChange, ivMore, ivTranslateOtherPlay,
          ivTranslatePlay, llRootLanguage, pllTop, spinTranslateKit, spinTranslateOtherKit,
          tvAsrContent, tvLeftLg, tvResultContent, tvRightLg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding that holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
