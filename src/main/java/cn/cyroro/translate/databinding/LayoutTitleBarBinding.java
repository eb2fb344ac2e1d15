/*
 * Wraps the layout_title_bar layout, whose root view is itself the TitleBar, so there is no child
 * to look up. Both inflate overloads delegate to bind, which only checks the root and casts it.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.cyroro.translate.R;

import com.hjq.bar.TitleBar;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  /**
   * The same object as rootView, exposed under the name callers use.
   */
  @NonNull
  public final TitleBar titleBar;

  private LayoutTitleBarBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and only when the flag is
    // set; a set flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // A null root would pass the casts unchanged, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TitleBar.
    TitleBar titleBar = (TitleBar) rootView;

    return new LayoutTitleBarBinding((TitleBar) rootView, titleBar);
  }
}
