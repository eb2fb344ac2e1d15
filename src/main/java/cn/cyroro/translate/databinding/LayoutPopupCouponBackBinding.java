/*
 * Binds a coupon popup layout whose LinearLayout root holds a close image, a confirm button and
 * three TextViews. Creation runs from inflate to bind to the private constructor; bind checks five
 * ids in order, so a returned binding has every field set and a missing view stops construction
 * with an exception. btn_coupon_close, btn_coupon_confirm and tv_coupon_time are also looked up by
 * LayoutPopupCouponBinding, which expects its tv_coupon_time to be an AppCompatTextView.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

public final class LayoutPopupCouponBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCouponClose;

  @NonNull
  public final AppCompatButton btnCouponConfirm;

  @NonNull
  public final TextView tvCouponNowPrice;

  @NonNull
  public final TextView tvCouponOutPrice;

  @NonNull
  public final TextView tvCouponTime;

  private LayoutPopupCouponBackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCouponClose, @NonNull AppCompatButton btnCouponConfirm,
      @NonNull TextView tvCouponNowPrice, @NonNull TextView tvCouponOutPrice,
      @NonNull TextView tvCouponTime) {
    this.rootView = rootView;
    this.btnCouponClose = btnCouponClose;
    this.btnCouponConfirm = btnCouponConfirm;
    this.tvCouponNowPrice = tvCouponNowPrice;
    this.tvCouponOutPrice = tvCouponOutPrice;
    this.tvCouponTime = tvCouponTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCouponBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps default layout params and stays detached until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCouponBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and the addView below attaches it only when
    // asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_popup_coupon_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCouponBackBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves this block with id naming that view, e.g. a layout
    // missing tv_coupon_out_price reports it even though tv_coupon_time is checked later.
    missingId: {
      id = R.id.btn_coupon_close;
      AppCompatImageView btnCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponClose == null) {
        break missingId;
      }

      id = R.id.btn_coupon_confirm;
      AppCompatButton btnCouponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_now_price;
      TextView tvCouponNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_out_price;
      TextView tvCouponOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOutPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      return new LayoutPopupCouponBackBinding((LinearLayout) rootView, btnCouponClose,
          btnCouponConfirm, tvCouponNowPrice, tvCouponOutPrice, tvCouponTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
