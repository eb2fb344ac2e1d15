/*
 * Binds the item_about_us layout, giving final references to its RelativeLayout root and three
 * child views. inflate forwards to the full inflate, which inflates, optionally attaches, and
 * calls bind. bind checks layout_time, mTvContent and tv_number in that order and throws with the
 * first missing one's name.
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

public final class ItemAboutUsBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and the view every id is searched beneath.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ItemAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTime, @NonNull TextView mTvContent,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.mTvContent = mTvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the item root itself. A parent given here still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_time;
      // A null here stops the lookup, so mTvContent and tv_number are never checked.
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemAboutUsBinding((RelativeLayout) rootView, layoutTime, mTvContent, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
