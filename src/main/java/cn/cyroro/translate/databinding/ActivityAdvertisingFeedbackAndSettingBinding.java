/*
 * Holds the two required views of the activity_advertising_feedback_and_setting layout, an
 * ImageView and a TitleBarView, next to its LinearLayout root. Both inflate overloads end in bind,
 * which resolves the views by id and either builds the holder or throws, naming the first view
 * that is absent.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public final class ActivityAdvertisingFeedbackAndSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityAdvertisingFeedbackAndSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitch, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisingFeedbackAndSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisingFeedbackAndSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advertising_feedback_and_setting, parent, false);
    // Attaching here rather than through inflate keeps the inflated root, not the parent, as the
    // view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisingFeedbackAndSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // iv_switch is checked before title_bar, so when neither exists the exception names iv_switch.
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null, so neither field can hold null.
      return new ActivityAdvertisingFeedbackAndSettingBinding((LinearLayout) rootView, ivSwitch,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
