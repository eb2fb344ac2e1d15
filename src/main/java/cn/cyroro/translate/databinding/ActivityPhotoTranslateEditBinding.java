/*
 * Binds the activity_photo_translate_edit layout: a LinearLayout root with four ImageView buttons,
 * an EditText and a title bar, all exposed as final fields. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, then call bind. bind looks up the six children
 * in field order and either returns a fully populated instance or throws, naming the first missing
 * ID.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

public final class ActivityPhotoTranslateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnExtend;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private; bind is the only caller, so every argument has already been checked for null.
   */
  private ActivityPhotoTranslateEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCopy, @NonNull ImageView btnExtend, @NonNull ImageView btnPlay,
      @NonNull ImageView btnShare, @NonNull EditText etInput, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnExtend = btnExtend;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.etInput = etInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoTranslateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTranslateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_photo_translate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoTranslateEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Checks run btn_copy, btn_extend, btn_play, btn_share, et_input, title_bar; if et_input and
    // title_bar are both absent, id holds et_input when the block breaks.
    missingId: {
      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_extend;
      ImageView btnExtend = ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityPhotoTranslateEditBinding((LinearLayout) rootView, btnCopy, btnExtend,
          btnPlay, btnShare, etInput, titleBar);
    }
    // Converts id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
