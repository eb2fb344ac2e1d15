/*
 * Gives typed access to the ten required children of the activity_translate_doc layout, among them
 * AppCompat buttons and text views, a PageRefreshLayout from the BRV library and a RecyclerView.
 * Both inflate overloads end in bind, which checks each id in declaration order and either returns
 * a complete instance or throws NullPointerException naming the first missing id. Fields are final
 * and assigned once in the private constructor, so the binding reflects the view tree as it was at
 * bind time.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

import com.drake.brv.PageRefreshLayout;

public final class ActivityTranslateDocBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDocImportTutorial;

  @NonNull
  public final AppCompatTextView btnLanguageSource;

  /**
   * Declared as a plain ImageView while neighbouring controls use AppCompat types; the field type
   * must match the view in the layout or be a supertype of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnLanguageSwitch;

  @NonNull
  public final AppCompatTextView btnLanguageTarget;

  @NonNull
  public final AppCompatButton btnUpdateFile;

  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvDocHint;

  private ActivityTranslateDocBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDocImportTutorial,
      @NonNull AppCompatTextView btnLanguageSource, @NonNull ImageView btnLanguageSwitch,
      @NonNull AppCompatTextView btnLanguageTarget, @NonNull AppCompatButton btnUpdateFile,
      @NonNull PageRefreshLayout layoutRefresh, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rlvList, @NonNull TextView tvDocHint) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDocImportTutorial = btnDocImportTutorial;
    this.btnLanguageSource = btnLanguageSource;
    this.btnLanguageSwitch = btnLanguageSwitch;
    this.btnLanguageTarget = btnLanguageTarget;
    this.btnUpdateFile = btnUpdateFile;
    this.layoutRefresh = layoutRefresh;
    this.rlTitleBar = rlTitleBar;
    this.rlvList = rlvList;
    this.tvDocHint = tvDocHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating the layout as a standalone tree with no parent and no attach, as used
    // when the root becomes an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; the optional attach
    // happens afterwards with addView.
    View root = inflater.inflate(R.layout.activity_translate_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateDocBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that could not be
    // found.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_doc_import_tutorial;
      AppCompatTextView btnDocImportTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnDocImportTutorial == null) {
        break missingId;
      }

      id = R.id.btn_language_source;
      AppCompatTextView btnLanguageSource = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageSource == null) {
        break missingId;
      }

      id = R.id.btn_language_switch;
      ImageView btnLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.btn_language_target;
      AppCompatTextView btnLanguageTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageTarget == null) {
        break missingId;
      }

      id = R.id.btn_update_file;
      AppCompatButton btnUpdateFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateFile == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      PageRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_doc_hint;
      TextView tvDocHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDocHint == null) {
        break missingId;
      }

      // All ten lookups found views; the root must be a LinearLayout or the cast fails with
      // ClassCastException.
      return new ActivityTranslateDocBinding((LinearLayout) rootView, btnClose,
          btnDocImportTutorial, btnLanguageSource, btnLanguageSwitch, btnLanguageTarget,
          btnUpdateFile, layoutRefresh, rlTitleBar, rlvList, tvDocHint);
    }
    // If every view up to rl_title_bar was found but rlv_list was not, id still holds
    // R.id.rlv_list and the message ends with its resource name; later lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
