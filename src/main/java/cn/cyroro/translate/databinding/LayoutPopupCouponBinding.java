/*
 * Binds a coupon popup layout with four AppCompatTextViews plus close and confirm controls under a
 * LinearLayout root. The inflate overloads produce a view tree that bind walks through six ids in
 * a fixed order, building the binding only when every one is found and otherwise throwing with the
 * first id that was missing.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;

public final class LayoutPopupCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCouponClose;

  @NonNull
  public final AppCompatButton btnCouponConfirm;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final AppCompatTextView tvCouponRemark;

  @NonNull
  public final AppCompatTextView tvCouponTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutPopupCouponBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCouponClose, @NonNull AppCompatButton btnCouponConfirm,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull AppCompatTextView tvCouponRemark,
      @NonNull AppCompatTextView tvCouponTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCouponClose = btnCouponClose;
    this.btnCouponConfirm = btnCouponConfirm;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponRemark = tvCouponRemark;
    this.tvCouponTime = tvCouponTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the explicit addView controls attachment; parent still supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, confirm, price, remark, time, title; id is reassigned before
    // each, so on a break it identifies the failing view, e.g. a layout without tv_coupon_remark
    // reports that id after the first three succeed.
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

      id = R.id.tv_coupon_price;
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_remark;
      AppCompatTextView tvCouponRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRemark == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      AppCompatTextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast means bind works only on a view rooted like this layout; a different
      // root type that still has all six children fails here with ClassCastException.
      return new LayoutPopupCouponBinding((LinearLayout) rootView, btnCouponClose, btnCouponConfirm,
          tvCouponPrice, tvCouponRemark, tvCouponTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
