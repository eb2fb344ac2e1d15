/*
 * Turns the activity_feed_back layout into an object with typed fields for four required child
 * views under a LinearLayout root. inflate builds the view tree from the layout and passes the
 * root to bind. bind looks up each id and constructs the binding only when all four lookups
 * succeed. Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

/**
 * Every public field is non-null after construction, because bind rejects the layout before
 * building an instance if any view is absent.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAccountNumber;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAccountNumber, @NonNull EditText edtContent,
      @NonNull TitleBarView titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtAccountNumber = edtAccountNumber;
    this.edtContent = edtContent;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the returned root is detached and gets no container LayoutParams.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, while parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookup order fixes which id is reported: if both edt_content and tv_submit are missing, only
    // edt_content is named.
    missingId: {
      id = R.id.edt_account_number;
      EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException instead
      // of the missing-view exception.
      return new ActivityFeedBackBinding((LinearLayout) rootView, edtAccountNumber, edtContent,
          titleBar, tvSubmit);
    }
    // Reached only after a break, with id still set to the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
