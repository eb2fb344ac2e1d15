/*
 * Binds the views of the activity_photo_translate_result layout to typed final fields, so callers
 * reach them without repeated lookups. Callers use either inflate overload, which inflates the
 * layout without attaching it, adds it to the parent on request and passes the root to bind. bind
 * can also be called directly on a root that is already inflated. It looks up nine required child
 * views by id in a fixed order and throws on the first one that is absent, so a returned instance
 * holds every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public final class ActivityPhotoTranslateResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the supplied
   * root to RelativeLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnExport;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llBottomTool;

  @NonNull
  public final RelativeLayout prlTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityPhotoTranslateResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull TextView btnEdit, @NonNull TextView btnExport,
      @NonNull TextView btnSave, @NonNull ImageView ivPhoto, @NonNull LinearLayout llBottomTool,
      @NonNull RelativeLayout prlTop, @NonNull RelativeLayout rlContent,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnEdit = btnEdit;
    this.btnExport = btnExport;
    this.btnSave = btnSave;
    this.ivPhoto = ivPhoto;
    this.llBottomTool = llBottomTool;
    this.prlTop = prlTop;
    this.rlContent = rlContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the layout is inflated as a standalone tree that
    // is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added manually below, so the result is the
    // inflated layout itself; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_photo_translate_result, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoTranslateResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the id that was being searched for.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_export;
      TextView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tool;
      LinearLayout llBottomTool = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTool == null) {
        break missingId;
      }

      id = R.id.prl_top;
      RelativeLayout prlTop = ViewBindings.findChildViewById(rootView, id);
      if (prlTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityPhotoTranslateResultBinding((RelativeLayout) rootView, btnCopy, btnEdit,
          btnExport, btnSave, ivPhoto, llBottomTool, prlTop, rlContent, titleBar);
    }
    // Converts the numeric id to its resource name for the message; if btn_copy was found but
    // btn_edit was not, the name has the form package:id/btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
