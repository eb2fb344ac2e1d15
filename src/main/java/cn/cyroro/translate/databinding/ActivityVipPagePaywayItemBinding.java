/*
 * Binds a payway item layout, a LinearLayout root with two image views and one text view, into
 * final fields. The inflate overloads hand the inflated root to bind. bind checks the three ids in
 * turn and builds the instance through the private constructor only when all are found; otherwise
 * it throws, naming the first missing id.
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

public final class ActivityVipPagePaywayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payTypeStatus;

  @NonNull
  public final TextView vipPayTypeNameTv;

  @NonNull
  public final ImageView vipPayTypePic;

  private ActivityVipPagePaywayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView payTypeStatus, @NonNull TextView vipPayTypeNameTv,
      @NonNull ImageView vipPayTypePic) {
    this.rootView = rootView;
    this.payTypeStatus = payTypeStatus;
    this.vipPayTypeNameTv = vipPayTypeNameTv;
    this.vipPayTypePic = vipPayTypePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPagePaywayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPagePaywayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the returned binding wraps the item
    // root, not the parent; with true, parent has to be non-null.
    View root = inflater.inflate(R.layout.activity_vip_page_payway_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPagePaywayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pay_type_status;
      // A lookup that returns null jumps past the constructor call, with id still holding this
      // view's id.
      ImageView payTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (payTypeStatus == null) {
        break missingId;
      }

      id = R.id.vip_pay_type_name_tv;
      TextView vipPayTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPayTypeNameTv == null) {
        break missingId;
      }

      id = R.id.vip_pay_type_pic;
      ImageView vipPayTypePic = ViewBindings.findChildViewById(rootView, id);
      if (vipPayTypePic == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound root isn't a LinearLayout.
      return new ActivityVipPagePaywayItemBinding((LinearLayout) rootView, payTypeStatus,
          vipPayTypeNameTv, vipPayTypePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
