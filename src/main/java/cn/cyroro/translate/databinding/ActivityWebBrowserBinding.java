/*
 * Binds the web browser layout, a RelativeLayout root holding a plain View, a WebView and a
 * TitleBarView, into final fields. The WebView type comes from com.tencent.smtt.sdk, not
 * android.webkit, so callers get that class's API. Both inflate overloads call bind, which needs
 * all three children present.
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

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityWebBrowserBinding(@NonNull RelativeLayout rootView, @NonNull View line,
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
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attaching after inflation keeps the returned root the
      // browser layout itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // The lookup's generic result is cast to this WebView class, so a view of another class
      // under R.id.mWebView throws ClassCastException instead of breaking out.
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityWebBrowserBinding((RelativeLayout) rootView, line, mWebView, titleBar);
    }
    // Turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
