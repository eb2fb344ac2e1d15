/*
 * Turns the activity_edit_translate layout into an object with typed fields for eleven required
 * child views under a LinearLayout root. The inflate overloads create the view tree and hand its
 * root to bind. bind searches for each id in a fixed order and calls the private constructor only
 * when every lookup has returned a view. The first failed lookup stops the search, and its
 * resource name is put into a NullPointerException. The result is that either every field is set
 * or no instance is returned at all.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

/**
 * All eleven public fields are final and non-null; a caller can use any of them right after
 * inflate or bind without checking.
 */
public final class ActivityEditTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnClearHistory;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llHistoryRoot;

  @NonNull
  public final LinearLayout pllTop;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final TextView tvLeftLg;

  @NonNull
  public final TextView tvRightLg;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Only bind calls this, passing views it has already checked, so the constructor does nothing
   * but assign them.
   */
  private ActivityEditTranslateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull ImageView btnClearHistory, @NonNull ImageView btnClose,
      @NonNull EditText etContent, @NonNull ImageView ivChange,
      @NonNull LinearLayout llHistoryRoot, @NonNull LinearLayout pllTop,
      @NonNull RecyclerView rlvHistory, @NonNull TextView tvLeftLg, @NonNull TextView tvRightLg,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClearHistory = btnClearHistory;
    this.btnClose = btnClose;
    this.etContent = etContent;
    this.ivChange = ivChange;
    this.llHistoryRoot = llHistoryRoot;
    this.pllTop = pllTop;
    this.rlvHistory = rlvHistory;
    this.tvLeftLg = tvLeftLg;
    this.tvRightLg = tvRightLg;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Returns the root handed to bind, narrowed to LinearLayout by the cast performed before
   * construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build fitting LayoutParams for the root;
    // attachToRoot stays false so the returned view is the layout root, which bind needs, not
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_translate, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call, so callers must supply
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first three lookups fetch image views, one after another; if btn_clear is missing, id
    // still equals R.id.btn_clear when control leaves the block.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_clear_history;
      ImageView btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // an EditText throws ClassCastException at this assignment instead of giving null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ll_history_root;
      LinearLayout llHistoryRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRoot == null) {
        break missingId;
      }

      id = R.id.pll_top;
      LinearLayout pllTop = ViewBindings.findChildViewById(rootView, id);
      if (pllTop == null) {
        break missingId;
      }

      id = R.id.rlv_history;
      RecyclerView rlvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = R.id.tv_left_lg;
      TextView tvLeftLg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLg == null) {
        break missingId;
      }

      id = R.id.tv_right_lg;
      TextView tvRightLg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLg == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here even
      // though all eleven children were found.
      return new ActivityEditTranslateBinding((LinearLayout) rootView, btnClear, btnClearHistory,
          btnClose, etContent, ivChange, llHistoryRoot, pllTop, rlvHistory, tvLeftLg, tvRightLg,
          tvTranslate);
    }
    // id names the lookup that returned null: for example, if the first eight views are found but
    // tv_left_lg is not, id is R.id.tv_left_lg and the exception message carries that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
