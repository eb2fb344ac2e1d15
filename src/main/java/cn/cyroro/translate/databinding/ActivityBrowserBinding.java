/*
 * Binds the browser screen's layout: inflate builds activity_browser and passes the root to bind,
 * which looks up the divider line, the WebView and the title bar by ID. bind wraps those views and
 * the RelativeLayout root in one immutable holder. Callers then read the public fields instead of
 * calling findViewById.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

import com.tencent.smtt.sdk.WebView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityBrowserBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull WebView mWebView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.line = line;
    this.mWebView = mWebView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate would otherwise
    // return the parent rather than the new root; the root is then added by hand so bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block reports the
    // first missing view, checked in the order line, mWebView, title_bar.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityBrowserBinding((RelativeLayout) rootView, line, mWebView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
