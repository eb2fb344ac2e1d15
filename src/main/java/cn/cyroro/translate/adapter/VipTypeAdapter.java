/*
 * Lists purchasable membership products in a RecyclerView, showing each one's name, price and a
 * badge, and highlighting the row at selectedPosition. The global pay-type mode picks one of two
 * price layouts, and stored prices are divided by 100 with no decimals before display. A row tap
 * only reports its position and the product list to the listener; the highlight moves only when
 * setSelectedPosition is called, which rebinds every row.
 */
package cn.cyroro.translate.adapter;

import app.helper.PreciseMath;

import app.countdown.DisplayUtils;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.ProductEntity;

import java.util.List;

//充值页面充值选项类型的adapter
public class VipTypeAdapter extends RecyclerView.Adapter<VipTypeAdapter.VipTypeViewHolder> {

    public interface OnVipTypeClickListener {
        void onTypeClick(int position, List<ProductEntity> items);
    }

    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    public int selectedPosition = -1;

    private List<ProductEntity> products;

    private Context context;

    public VipTypeAdapter(Context context, List<ProductEntity> products) {
        this.products = products;
        this.context = context;
    }

    @Override
    public VipTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_vip_page_duration_item, parent, false);
        return new VipTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VipTypeViewHolder holder, int position) {
        ProductEntity duration = products.get(position);
        holder.durationText.setText(duration.getName());
        // Mode "0" shows the discounted price and a struck-through original price; any other value
        // shows the remark in the price slot, puts the discounted price where the original price
        // goes, and hides the alternate original-price text.
        if ("0".equals(UserModeConfig.getInstance().getIsShowPayType())) {
            //显示价格
            String price = PreciseMath.divideToString(duration.getDiscountPrice(), "100", 0);//显示价格
            // For example, a discount price of "2900" is divided by 100 with 0 decimals, giving
            // "29" and displayed as "¥29".
            holder.priceText.setText("¥" + price.trim());
            //显示原价
            String originalPrice = PreciseMath.divideToString(duration.getInitialPrice(), "100", 0);//显示原价
            holder.originalScriptText.setText("¥" + originalPrice.trim() + "元");
            // ORing in the flag keeps the text's existing paint flags and only adds the
            // strikethrough.
            holder.originalScriptText.setPaintFlags(holder.originalScriptText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//变更原价为删除线
        } else {
            //显示价格
            String price = PreciseMath.divideToString(duration.getDiscountPrice(), "100", 0);//显示价格
            holder.priceText.setText(duration.getRemark());
            holder.priceText.setTextSize(DisplayUtils.dpToPx(holder.priceText.getContext(), 7f));
            holder.originalScriptText.setText("¥" + price.trim() + "元");//备注写在这里了，隐藏原价了
            holder.originalAlterText.setVisibility(View.GONE);
        }

        // Only the first three positions get a badge from this chain; position 3 and later have no
        // badge set here.
        if (position == 0) {
            holder.hoverImage.setBackground(context.getDrawable(R.mipmap.ic_permanent_member));
        } else if (1 == position) {
            holder.hoverImage.setBackground(context.getDrawable(R.mipmap.ic_time_limited_special_pin));
        } else if (position == 2) {
            holder.hoverImage.setBackground(context.getDrawable(R.mipmap.ic_quarterly_experience));
        }
        // Each bind picks the selected or default border, so a rebind after a selection change
        // moves the highlight.
        if (selectedPosition == position) {
            holder.vipLayout.setBackgroundResource(R.drawable.shape_stroke_vip_buy_selected);
        } else {
            holder.vipLayout.setBackgroundResource(R.drawable.shape_stroke_vip_buy_default);
        }
        // The listener gets the position this row was bound at, along with the whole product list,
        // and is skipped while no listener is set.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTypeClick(position, products);
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        new StringBuilder().append("current clickPos").append(position);
        selectedPosition = position;
        // Rebinds every row so the previously selected row also loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Caches the row's views once when the holder is created, so binding does not look them up
     * again.
     */
    public static class VipTypeViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView durationText;
        public TextView priceText;
        public ImageView hoverImage;
        private TextView originalScriptText;
        public TextView originalAlterText;

        public RelativeLayout vipLayout;

        public VipTypeViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            durationText = itemView.findViewById(R.id.vip_duration_tv);
            priceText = itemView.findViewById(R.id.vip_price_tv);
            hoverImage = itemView.findViewById(R.id.vip_hover_iv);
            vipLayout = itemView.findViewById(R.id.vip_layout);
            originalScriptText = itemView.findViewById(R.id.tv_original_script);
            originalAlterText = itemView.findViewById(R.id.tv_original_alter);
        }

    }

    /**
     * Stays null until setListener is called, and row taps are ignored until then.
     */
    private OnVipTypeClickListener listener;

    public void setListener(OnVipTypeClickListener listener) {
        this.listener = listener;
    }
}
