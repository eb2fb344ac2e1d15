/*
 * Wraps a duration item layout whose root is a RelativeLayout holding four text views, an image
 * view and a nested RelativeLayout, and exposes each one as a final field so callers skip repeated
 * lookups. Both inflate overloads end in bind. bind finds all six children by id and only then
 * calls the private constructor, so a returned instance has every field set. A missing child stops
 * binding with an exception that names it.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

public final class ActivityVipPageDurationItemBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a RelativeLayout; bind sets it by casting the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOriginalAlter;

  @NonNull
  public final TextView tvOriginalScript;

  @NonNull
  public final TextView vipDurationTv;

  @NonNull
  public final ImageView vipHoverIv;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView vipPriceTv;

  private ActivityVipPageDurationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOriginalAlter, @NonNull TextView tvOriginalScript,
      @NonNull TextView vipDurationTv, @NonNull ImageView vipHoverIv,
      @NonNull RelativeLayout vipLayout, @NonNull TextView vipPriceTv) {
    this.rootView = rootView;
    this.tvOriginalAlter = tvOriginalAlter;
    this.tvOriginalScript = tvOriginalScript;
    this.vipDurationTv = vipDurationTv;
    this.vipHoverIv = vipHoverIv;
    this.vipLayout = vipLayout;
    this.vipPriceTv = vipPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPageDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params aren't resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPageDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return parent instead of the item root. parent still supplies layout params, and
    // addView then attaches the root. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_page_duration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPageDurationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_original_alter;
      // Searches only the views below rootView, not rootView itself.
      TextView tvOriginalAlter = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAlter == null) {
        break missingId;
      }

      id = R.id.tv_original_script;
      TextView tvOriginalScript = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalScript == null) {
        break missingId;
      }

      id = R.id.vip_duration_tv;
      TextView vipDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (vipDurationTv == null) {
        break missingId;
      }

      id = R.id.vip_hover_iv;
      ImageView vipHoverIv = ViewBindings.findChildViewById(rootView, id);
      if (vipHoverIv == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_price_tv;
      TextView vipPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; this cast runs only after all six lookups succeed.
      return new ActivityVipPageDurationItemBinding((RelativeLayout) rootView, tvOriginalAlter,
          tvOriginalScript, vipDurationTv, vipHoverIv, vipLayout, vipPriceTv);
    }
    // Example: if the hover image is absent, the break leaves id at R.id.vip_hover_iv and the
    // message names that entry; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
