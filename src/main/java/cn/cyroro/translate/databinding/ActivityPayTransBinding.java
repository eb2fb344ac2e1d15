/*
 * Binds the activity_pay_trans layout, whose root is a PercentRelativeLayout with no child views
 * referenced, so the binding carries only the root.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.cyroro.translate.R;

import com.zhy.android.percent.support.PercentRelativeLayout;

public final class ActivityPayTransBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  private ActivityPayTransBinding(@NonNull PercentRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below attaches it only on request, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTransBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what rejects a null root, naming the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPayTransBinding((PercentRelativeLayout) rootView);
  }
}
