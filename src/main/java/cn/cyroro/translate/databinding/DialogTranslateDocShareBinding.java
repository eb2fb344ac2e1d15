/*
 * Looks up the four TextViews of a LinearLayout root by id once, in bind, and keeps them as final
 * fields, so callers reach them without further lookups.
 */
package cn.cyroro.translate.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

/**
 * Typed handles to dialog_translate_doc_share: title, content and the share and open buttons.
 */
public final class DialogTranslateDocShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnOpen;

  private DialogTranslateDocShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvContent, @NonNull TextView btnShare, @NonNull TextView btnOpen) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnShare = btnShare;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Throws a NullPointerException naming the first of the four views that is missing. */
  @NonNull
  public static DialogTranslateDocShareBinding bind(@NonNull View rootView) {
    // The order of ids fixes the order of views. views[0] to views[3] go to tvTitle, tvContent,
    // btnShare and btnOpen in the constructor call below, so the two lists must change together.
    int[] ids = {R.id.tv_title, R.id.tv_content, R.id.btn_share, R.id.btn_open};
    TextView[] views = new TextView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName gives the id's full name, such as package:id/btn_open, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new DialogTranslateDocShareBinding((LinearLayout) rootView, views[0], views[1], views[2],
        views[3]);
  }
}
