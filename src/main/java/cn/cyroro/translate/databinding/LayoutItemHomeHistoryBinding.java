/*
 * Gives typed access to the views of the home history item layout: two ImageViews and two
 * TextViews under a LinearLayout root. The inflate overloads inflate the layout and delegate to
 * bind, which resolves the four ids in order and returns a fully populated binding or throws.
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

public final class LayoutItemHomeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFormCopy;

  @NonNull
  public final ImageView btnToCopy;

  @NonNull
  public final TextView tvItemForm;

  @NonNull
  public final TextView tvItemTo;

  private LayoutItemHomeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFormCopy, @NonNull ImageView btnToCopy, @NonNull TextView tvItemForm,
      @NonNull TextView tvItemTo) {
    this.rootView = rootView;
    this.btnFormCopy = btnFormCopy;
    this.btnToCopy = btnToCopy;
    this.tvItemForm = tvItemForm;
    this.tvItemTo = tvItemTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params while leaving attachment to the explicit addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_home_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it tried, so the exception
    // reports the first missing id in the order btn_form_copy, btn_to_copy, tv_item_form,
    // tv_item_to.
    missingId: {
      id = R.id.btn_form_copy;
      ImageView btnFormCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnFormCopy == null) {
        break missingId;
      }

      id = R.id.btn_to_copy;
      ImageView btnToCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnToCopy == null) {
        break missingId;
      }

      id = R.id.tv_item_form;
      TextView tvItemForm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemForm == null) {
        break missingId;
      }

      id = R.id.tv_item_to;
      TextView tvItemTo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; binding another view
      // type that has these children ends in a ClassCastException instead of the missing-id error.
      return new LayoutItemHomeHistoryBinding((LinearLayout) rootView, btnFormCopy, btnToCopy,
          tvItemForm, tvItemTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
