/*
 * Binds the activity_history_item layout, whose root is a SwipeMenuLayout, to typed references for
 * its six child views. inflate inflates the layout and hands the root to bind. bind checks each
 * required ID in turn and returns a filled instance or throws naming the first absent view. The
 * fields are final and set only by the private constructor.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ActivityHistoryItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Typed as a plain View, so it offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View vDiv;

  /**
   * Private, so every instance comes from bind, after all six lookups have succeeded.
   */
  private ActivityHistoryItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvDelete, @NonNull TextView tvResult,
      @NonNull TextView tvSrc, @NonNull TextView tvTranslate, @NonNull View vDiv) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvDelete = tvDelete;
    this.tvResult = tvResult;
    this.tvSrc = tvSrc;
    this.tvTranslate = tvTranslate;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent only shapes the layout parameters. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_src;
      TextView tvSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrc == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SwipeMenuLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHistoryItemBinding((SwipeMenuLayout) rootView, rlLayout, tvDelete,
          tvResult, tvSrc, tvTranslate, vDiv);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
