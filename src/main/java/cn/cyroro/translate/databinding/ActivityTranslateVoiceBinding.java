/*
 * Binds the activity_translate_voice layout's LinearLayout root and eleven required children:
 * three image views, a LinearLayout, a PageRefreshLayout and a RecyclerView, a top RelativeLayout
 * and four text views. Either inflate overload funnels into bind, which resolves the ids in field
 * order, stops at the first view it cannot find and throws NullPointerException carrying that id's
 * resource name. The constructor is private and bind builds an instance only after every lookup
 * succeeds, so no field of a returned binding is null.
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

import com.drake.brv.PageRefreshLayout;

public final class ActivityTranslateVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContral;

  @NonNull
  public final PageRefreshLayout pageRefresh;

  /**
   * Uses the id name prl_top, the same one the photo result binding uses; R.id holds one constant
   * per name, so both lookups search for the same numeric id.
   */
  @NonNull
  public final RelativeLayout prlTop;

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
   * Only bind calls this constructor, passing views it has already checked for null.
   */
  private ActivityTranslateVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivChange, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llContral, @NonNull PageRefreshLayout pageRefresh,
      @NonNull RelativeLayout prlTop, @NonNull RecyclerView rlVoiceList,
      @NonNull TextView tvChinese, @NonNull TextView tvEnglish, @NonNull TextView tvLeftLg,
      @NonNull TextView tvRightLg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivDelete = ivDelete;
    this.llContral = llContral;
    this.pageRefresh = pageRefresh;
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
  public static ActivityTranslateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done separately so the method can bind the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_translate_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: a missing view breaks out with id naming it, and falling off the end is
    // impossible because the block ends in a return.
    missingId: {
      id = R.id.iv_back;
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

      id = R.id.page_refresh;
      PageRefreshLayout pageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pageRefresh == null) {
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

      // All eleven views were found; the cast requires the layout's root to be a LinearLayout.
      return new ActivityTranslateVoiceBinding((LinearLayout) rootView, ivBack, ivChange, ivDelete,
          llContral, pageRefresh, prlTop, rlVoiceList, tvChinese, tvEnglish, tvLeftLg, tvRightLg);
    }
    // If iv_back, iv_change and iv_delete resolve but ll_contral does not, id is R.id.ll_contral
    // when the block breaks, so the message names ll_contral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
