/*
 * Binds the activity_land_translate layout, whose root is a PercentRelativeLayout, to its close
 * ImageView and its translate-type TextView. The inflate overloads inflate the layout and call
 * bind. bind looks the two views up in order, stops at the first one missing and throws with its
 * resource name. Otherwise it builds a binding whose final fields never change.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

import com.zhy.android.percent.support.PercentRelativeLayout;

public final class ActivityLandTranslateBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseTr;

  @NonNull
  public final TextView tvTranslateType;

  /**
   * Private, so both references come from bind after both lookups have succeeded.
   */
  private ActivityLandTranslateBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView ivCloseTr, @NonNull TextView tvTranslateType) {
    this.rootView = rootView;
    this.ivCloseTr = ivCloseTr;
    this.tvTranslateType = tvTranslateType;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching stays under the explicit check below. That check needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_land_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_tr;
      ImageView ivCloseTr = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTr == null) {
        break missingId;
      }

      id = R.id.tv_translate_type;
      TextView tvTranslateType = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateType == null) {
        break missingId;
      }

      // The root must be a PercentRelativeLayout, or this cast throws ClassCastException.
      return new ActivityLandTranslateBinding((PercentRelativeLayout) rootView, ivCloseTr,
          tvTranslateType);
    }
    // Converts the ID of the absent view into its resource name so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
