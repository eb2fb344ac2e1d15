/*
 * Binds the activity_import_file_list layout, a LinearLayout root holding a tab layout, a title
 * bar and a ViewPager2. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds all three views by ID in order, and either builds the binding or throws for the first ID
 * it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.cyroro.translate.R;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;

public final class ActivityImportFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tablayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpImport;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityImportFileListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tablayout, @NonNull TitleBar titleBar, @NonNull ViewPager2 vpImport) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.vpImport = vpImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, since attaching is handled by the addView call below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_import_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportFileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tablayout;
      CommonTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_import;
      ViewPager2 vpImport = ViewBindings.findChildViewById(rootView, id);
      if (vpImport == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityImportFileListBinding((LinearLayout) rootView, tablayout, titleBar,
          vpImport);
    }
    // Reached only through a break, and reports the absent view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
