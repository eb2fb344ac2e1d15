/*
 * Binds the activity_collection_item layout, whose root is a SwipeMenuLayout, to six child views:
 * a RelativeLayout, four TextViews and a plain View. inflate parses the layout, optionally taking
 * layout params from a parent it need not join. bind resolves every id in turn and throws on the
 * first absent one.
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

public final class ActivityCollectionItemBinding implements ViewBinding {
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
   * Typed as View because the lookup result is only assigned to a View, so any view class under
   * v_div satisfies it.
   */
  @NonNull
  public final View vDiv;

  private ActivityCollectionItemBinding(@NonNull SwipeMenuLayout rootView,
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
  public static ActivityCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups, each stopping at the first null. Example: a layout with rl_layout and tv_delete
    // but no tv_result leaves id equal to R.id.tv_result, and the message names tv_result even if
    // later views are also absent.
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

      // All six views were found; the root is cast to SwipeMenuLayout, which throws
      // ClassCastException for a different root type.
      return new ActivityCollectionItemBinding((SwipeMenuLayout) rootView, rlLayout, tvDelete,
          tvResult, tvSrc, tvTranslate, vDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
