/*
 * Binds the document translation history item layout, whose RelativeLayout root contains an icon
 * and three TextViews. Both inflate overloads end in bind, which resolves the children by id and
 * exposes the root twice, once through getRoot() and once as the public rlRoot field. Callers get
 * either a complete binding or an exception naming the missing view.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

public final class LayoutItemTranslateDocHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTranslateLanguage;

  private LayoutItemTranslateDocHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivItemIcon, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemName,
      @NonNull TextView tvTranslateLanguage) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.rlRoot = rlRoot;
    this.tvItemDate = tvItemDate;
    this.tvItemName = tvItemName;
    this.tvTranslateLanguage = tvTranslateLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTranslateDocHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTranslateDocHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-derived layout params, and
    // the explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_translate_doc_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTranslateDocHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // The root view itself is rl_root
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // rlRoot is taken from the root rather than looked up because findChildViewById searches
      // only the root's descendants; the cast runs only after iv_item_icon was found, so a missing
      // icon is still reported as a missing id.
      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_translate_language;
      TextView tvTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateLanguage == null) {
        break missingId;
      }

      // rootView and rlRoot are the same cast object, so the private root field and rlRoot never
      // differ.
      return new LayoutItemTranslateDocHistoryBinding((RelativeLayout) rootView, ivItemIcon, rlRoot,
          tvItemDate, tvItemName, tvTranslateLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
