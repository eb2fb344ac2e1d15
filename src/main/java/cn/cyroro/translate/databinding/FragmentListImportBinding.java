/*
 * Binds the fragment_list_import layout, a LinearLayout root with an ImageView, btn_file_list, and
 * a TextView, tv_file_hint. Callers can inflate the layout, optionally adding it to a parent, or
 * pass an existing tree to bind. bind finds both children in declaration order, so when both are
 * absent the error names btn_file_list, the first one checked.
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

public final class FragmentListImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFileList;

  @NonNull
  public final TextView tvFileHint;

  private FragmentListImportBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFileList,
      @NonNull TextView tvFileHint) {
    this.rootView = rootView;
    this.btnFileList = btnFileList;
    this.tvFileHint = tvFileHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout params, and a true attachToParent
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_list_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListImportBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below, which names its ID.
    int id;
    // id is updated before each lookup, so if btn_file_list is found but tv_file_hint is not, the
    // break leaves id on tv_file_hint and the message names it.
    missingId: {
      id = R.id.btn_file_list;
      ImageView btnFileList = ViewBindings.findChildViewById(rootView, id);
      if (btnFileList == null) {
        break missingId;
      }

      id = R.id.tv_file_hint;
      TextView tvFileHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFileHint == null) {
        break missingId;
      }

      // Built only once both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentListImportBinding((LinearLayout) rootView, btnFileList, tvFileHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
