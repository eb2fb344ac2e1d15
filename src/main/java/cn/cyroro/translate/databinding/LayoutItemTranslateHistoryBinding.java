/*
 * Gives typed access to the translation history item layout: a LinearLayout root with two
 * TextViews and an ImageView held in tvTranslateCollect. inflate inflates the layout and passes it
 * to bind, which resolves the three ids in order and returns the populated binding or throws on
 * the first one missing.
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

public final class LayoutItemTranslateHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOriginalStr;

  /**
   * Typed as ImageView, so the view with id tv_translate_collect in the layout must be an
   * ImageView or a subclass; a different type fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final ImageView tvTranslateCollect;

  @NonNull
  public final TextView tvTranslationStr;

  private LayoutItemTranslateHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOriginalStr, @NonNull ImageView tvTranslateCollect,
      @NonNull TextView tvTranslationStr) {
    this.rootView = rootView;
    this.tvOriginalStr = tvOriginalStr;
    this.tvTranslateCollect = tvTranslateCollect;
    this.tvTranslationStr = tvTranslationStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTranslateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTranslateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so attachment happens only through the addView below; attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_translate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTranslateHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump to the shared throw with id still holding the id
    // that was not found, e.g. tv_translate_collect if tv_original_str exists but the image does
    // not.
    missingId: {
      id = R.id.tv_original_str;
      TextView tvOriginalStr = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalStr == null) {
        break missingId;
      }

      id = R.id.tv_translate_collect;
      ImageView tvTranslateCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateCollect == null) {
        break missingId;
      }

      id = R.id.tv_translation_str;
      TextView tvTranslationStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationStr == null) {
        break missingId;
      }

      return new LayoutItemTranslateHistoryBinding((LinearLayout) rootView, tvOriginalStr,
          tvTranslateCollect, tvTranslationStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
