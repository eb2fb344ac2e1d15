/*
 * Binds the activity_travel_setting layout: a LinearLayout root holding a Banner and a
 * CircleIndicator from the youth banner library, the project's TitleBarView, and views for a
 * language row. Callers use inflate to build the tree or call bind on an existing root. bind finds
 * seven required children by id in a fixed order and throws NullPointerException naming the first
 * id it cannot find. Fields are public and final, so callers read them directly once an instance
 * exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ActivityTravelSettingBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; bind casts the root to LinearLayout, so the layout's
   * top-level view must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llRootLanguage;

  /**
   * Looked up with the same R.id.title_bar constant as the photo result binding, so this layout
   * must also give its title bar that id name or bind fails.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvLanguageSwitch;

  @NonNull
  public final TextView tvSelectedName;

  private ActivityTravelSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerView, @NonNull CircleIndicator indicator, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llRootLanguage, @NonNull TitleBarView titleBar,
      @NonNull TextView tvLanguageSwitch, @NonNull TextView tvSelectedName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.llRootLanguage = llRootLanguage;
    this.titleBar = titleBar;
    this.tvLanguageSwitch = tvLanguageSwitch;
    this.tvSelectedName = tvSelectedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_travel_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too, provided it is a LinearLayout containing all seven
   * required ids.
   */
  @NonNull
  public static ActivityTravelSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_root_language;
      LinearLayout llRootLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llRootLanguage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_language_switch;
      TextView tvLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.tv_selected_name;
      TextView tvSelectedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedName == null) {
        break missingId;
      }

      // Reached only after all seven views were found.
      return new ActivityTravelSettingBinding((LinearLayout) rootView, bannerView, indicator,
          ivArrow, llRootLanguage, titleBar, tvLanguageSwitch, tvSelectedName);
    }
    // If banner_view and indicator resolve but iv_arrow does not, id is R.id.iv_arrow and the
    // exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
