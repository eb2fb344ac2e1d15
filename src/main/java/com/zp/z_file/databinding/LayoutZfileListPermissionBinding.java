package com.zp.z_file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zp.z_file.R;

/**
 * Generated view binding for layout_zfile_list_permission; the layout root must be a LinearLayout
 * holding a Button with id zfile_permission_againBtn.
 */
public final class LayoutZfileListPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button againBtn;

  private LayoutZfileListPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button againBtn) {
    this.rootView = rootView;
    this.againBtn = againBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZfileListPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZfileListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand, so bind() gets the layout's own root
    // and not the parent. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_zfile_list_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZfileListPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block means a required view was not found. The resource name of the
    // missing id is then put into the exception.
    missingId: {
      id = R.id.zfile_permission_againBtn;
      Button againBtn = (Button) rootView.findViewById(id);
      if (againBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new LayoutZfileListPermissionBinding((LinearLayout) rootView, againBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
