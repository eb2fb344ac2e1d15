/*
 * Binds the general language dialog layout into final fields. Its RelativeLayout root holds an
 * image view, a nested RelativeLayout, a RecyclerView, two text views and a plain View. Either
 * inflate overload passes the inflated root to bind, which finds all six children in a fixed order
 * and calls the private constructor only when none is missing. bind assigns no adapter, layout
 * manager or listener to the views it finds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

public final class DialogGeneralLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final RelativeLayout prlTop;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Declared as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vTop;

  private DialogGeneralLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivChange, @NonNull RelativeLayout prlTop,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvFrom, @NonNull TextView tvTo,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.prlTop = prlTop;
    this.rvLanguage = rvLanguage;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by inflate, so bind receives the dialog root and
    // not parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_general_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_change;
      // The result of findChildViewById is cast to AppCompatImageView on assignment, so a view of
      // a different class under this id throws ClassCastException rather than breaking out.
      AppCompatImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.prl_top;
      RelativeLayout prlTop = ViewBindings.findChildViewById(rootView, id);
      if (prlTop == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // All six views were found; the root must itself be a RelativeLayout.
      return new DialogGeneralLanguageBinding((RelativeLayout) rootView, ivChange, prlTop,
          rvLanguage, tvFrom, tvTo, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
