/*
 * Wraps one inflated activity_new_vip view tree and holds direct references to its thirteen child
 * views, so callers need not look them up by ID. Both inflate overloads build the tree without
 * attaching it during inflation, then hand the root to bind. bind is the only path to the private
 * constructor. It finds every child in a fixed order and either returns a fully populated instance
 * or throws, so no public field is null on any instance that exists.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

import com.youth.banner.Banner;

public final class ActivityNewVipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child reference below is assigned once by the constructor from a lookup result
   * that bind has already checked for null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatButton btnCreateConfirm;

  @NonNull
  public final RelativeLayout rlBottomPriceRoot;

  @NonNull
  public final RelativeLayout rlMemberCouponSale;

  @NonNull
  public final RecyclerView rlvPayList;

  @NonNull
  public final RecyclerView rlvStoreList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBottomAllPrice;

  @NonNull
  public final TextView tvBottomCouponPrice;

  @NonNull
  public final TextView tvBottomOriginalPrice;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final AppCompatTextView tvCouponRemark;

  @NonNull
  public final AppCompatTextView tvCouponTime;

  /**
   * Private so that instances only come from bind, which has already rejected every null argument;
   * the constructor itself stores the references without checks.
   */
  private ActivityNewVipBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatButton btnCreateConfirm, @NonNull RelativeLayout rlBottomPriceRoot,
      @NonNull RelativeLayout rlMemberCouponSale, @NonNull RecyclerView rlvPayList,
      @NonNull RecyclerView rlvStoreList, @NonNull TitleBarView titleBar,
      @NonNull TextView tvBottomAllPrice, @NonNull TextView tvBottomCouponPrice,
      @NonNull TextView tvBottomOriginalPrice, @NonNull TextView tvCouponPrice,
      @NonNull AppCompatTextView tvCouponRemark, @NonNull AppCompatTextView tvCouponTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCreateConfirm = btnCreateConfirm;
    this.rlBottomPriceRoot = rlBottomPriceRoot;
    this.rlMemberCouponSale = rlMemberCouponSale;
    this.rlvPayList = rlvPayList;
    this.rlvStoreList = rlvStoreList;
    this.titleBar = titleBar;
    this.tvBottomAllPrice = tvBottomAllPrice;
    this.tvBottomCouponPrice = tvBottomCouponPrice;
    this.tvBottomOriginalPrice = tvBottomOriginalPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponRemark = tvCouponRemark;
    this.tvCouponTime = tvCouponTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent container
    // and is not attached anywhere until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always deferred to the explicit addView below, so bind receives the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_vip, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id always holds the last ID looked up, so a break out of this block leaves the ID of the
    // missing view for the error message below. Lookup order follows the field order: if both
    // tv_coupon_price and tv_coupon_time are absent, only tv_coupon_price is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_create_confirm;
      AppCompatButton btnCreateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateConfirm == null) {
        break missingId;
      }

      id = R.id.rl_bottom_price_root;
      RelativeLayout rlBottomPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomPriceRoot == null) {
        break missingId;
      }

      id = R.id.rl_member_coupon_sale;
      RelativeLayout rlMemberCouponSale = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberCouponSale == null) {
        break missingId;
      }

      id = R.id.rlv_pay_list;
      RecyclerView rlvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rlvPayList == null) {
        break missingId;
      }

      id = R.id.rlv_store_list;
      RecyclerView rlvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rlvStoreList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_all_price;
      TextView tvBottomAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_bottom_coupon_price;
      TextView tvBottomCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_bottom_original_price;
      TextView tvBottomOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityNewVipBinding((LinearLayout) rootView, banner, btnCreateConfirm,
          rlBottomPriceRoot, rlMemberCouponSale, rlvPayList, rlvStoreList, titleBar,
          tvBottomAllPrice, tvBottomCouponPrice, tvBottomOriginalPrice, tvCouponPrice,
          tvCouponRemark, tvCouponTime);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies which
    // layout ID the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
