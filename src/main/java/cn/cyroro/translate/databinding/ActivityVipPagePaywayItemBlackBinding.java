/*
 * Holds the same three ids and field types as ActivityVipPagePaywayItemBinding but binds the
 * activity_vip_page_payway_item_black layout. The inflate overloads feed bind, which requires all
 * three children before calling the private constructor and throws on the first one absent. The
 * two classes share no supertype beyond ViewBinding, so code typed for one cannot take the other.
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

public final class ActivityVipPagePaywayItemBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payTypeStatus;

  @NonNull
  public final TextView vipPayTypeNameTv;

  @NonNull
  public final ImageView vipPayTypePic;

  private ActivityVipPagePaywayItemBlackBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVipPagePaywayItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPagePaywayItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that inflate returns the item root; passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_page_payway_item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPagePaywayItemBlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order; when several children are missing, only the first is reported.
      id = R.id.pay_type_status;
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

      // Reached only when all three lookups returned views; the root must be a LinearLayout for
      // the cast.
      return new ActivityVipPagePaywayItemBlackBinding((LinearLayout) rootView, payTypeStatus,
          vipPayTypeNameTv, vipPayTypePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
