/*
 * Exposes the ten children of the activity_map_google_browser layout as fields under a
 * RelativeLayout root. They are a DWebView from the wendu.dsbridge library and nine text views.
 * Both inflate overloads end in bind. bind looks up each child by id, starting with the web view,
 * and throws as soon as one lookup returns null. When all ten lookups succeed, the private
 * constructor stores them, so no field of a built binding is null. bind also accepts a tree
 * inflated elsewhere if its root is a RelativeLayout.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

import wendu.dsbridge.DWebView;

/**
 * Built only through bind; the constructor is private and the fields are final.
 */
public final class ActivityMapGoogleBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The DWebView found under id mWebView; its type comes from the dsbridge library, not from the
   * platform.
   */
  @NonNull
  public final DWebView mWebView;

  @NonNull
  public final TextView tvChangeA;

  @NonNull
  public final TextView tvChangeB;

  @NonNull
  public final TextView tvChangeC;

  @NonNull
  public final TextView tvChangeD;

  @NonNull
  public final TextView tvChangeE;

  @NonNull
  public final TextView tvChangeF;

  @NonNull
  public final TextView tvChangeH;

  @NonNull
  public final TextView tvChangeI;

  @NonNull
  public final TextView tvChangeJ;

  /**
   * Takes the root, the web view and the nine text views in the order bind resolves them.
   */
  private ActivityMapGoogleBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull DWebView mWebView, @NonNull TextView tvChangeA, @NonNull TextView tvChangeB,
      @NonNull TextView tvChangeC, @NonNull TextView tvChangeD, @NonNull TextView tvChangeE,
      @NonNull TextView tvChangeF, @NonNull TextView tvChangeH, @NonNull TextView tvChangeI,
      @NonNull TextView tvChangeJ) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.tvChangeA = tvChangeA;
    this.tvChangeB = tvChangeB;
    this.tvChangeC = tvChangeC;
    this.tvChangeD = tvChangeD;
    this.tvChangeE = tvChangeE;
    this.tvChangeF = tvChangeF;
    this.tvChangeH = tvChangeH;
    this.tvChangeI = tvChangeI;
    this.tvChangeJ = tvChangeJ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout because bind casts the root to that type before constructing.
    return rootView;
  }

  @NonNull
  public static ActivityMapGoogleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapGoogleBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; a non-null parent still decides the root's layout
    // params, and the conditional addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_map_google_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapGoogleBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The web view is checked first, so a layout lacking it fails on mWebView before any text view
    // is looked up. As another example, if tv_change_c and tv_change_h are both absent, three
    // lookups succeed, and the message names tv_change_c.
    missingId: {
      id = R.id.mWebView;
      DWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.tv_change_a;
      TextView tvChangeA = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeA == null) {
        break missingId;
      }

      id = R.id.tv_change_b;
      TextView tvChangeB = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeB == null) {
        break missingId;
      }

      id = R.id.tv_change_c;
      TextView tvChangeC = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeC == null) {
        break missingId;
      }

      id = R.id.tv_change_d;
      TextView tvChangeD = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeD == null) {
        break missingId;
      }

      id = R.id.tv_change_e;
      TextView tvChangeE = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeE == null) {
        break missingId;
      }

      id = R.id.tv_change_f;
      TextView tvChangeF = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeF == null) {
        break missingId;
      }

      id = R.id.tv_change_h;
      TextView tvChangeH = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeH == null) {
        break missingId;
      }

      id = R.id.tv_change_i;
      TextView tvChangeI = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeI == null) {
        break missingId;
      }

      id = R.id.tv_change_j;
      TextView tvChangeJ = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeJ == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when the root has another type, even
      // if all ten children were found.
      return new ActivityMapGoogleBrowserBinding((RelativeLayout) rootView, mWebView, tvChangeA,
          tvChangeB, tvChangeC, tvChangeD, tvChangeE, tvChangeF, tvChangeH, tvChangeI, tvChangeJ);
    }
    // Only a break reaches here; getResourceName turns the failing id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
