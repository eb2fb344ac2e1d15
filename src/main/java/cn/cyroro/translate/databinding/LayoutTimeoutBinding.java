/*
 * Wraps the layout_timeout layout so callers reach its LinearLayout root and its ErrorCustomView
 * child through fields instead of repeated lookups. Both inflate overloads end in bind, which is
 * the one place that checks the view tree and builds the instance. bind can also be called
 * directly on a view tree inflated elsewhere. The references are final and set once, so a binding
 * always matches the tree it was built from.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.ErrorCustomView;

public final class LayoutTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorCustomView mErrorView;

  /**
   * Private, so every instance comes out of bind after its child has been found.
   */
  private LayoutTimeoutBinding(@NonNull LinearLayout rootView, @NonNull ErrorCustomView mErrorView) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent. Whether it is actually added is left to the flag below.
    View root = inflater.inflate(R.layout.layout_timeout, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.mErrorView;
      ErrorCustomView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutTimeoutBinding((LinearLayout) rootView, mErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
