/*
 * Binds each AboutUsEntity to one row of the layout passed in. The title goes to mTvContent, the
 * extra text to tv_number, and the layout_time background is dimmed. BaseQuickAdapter calls
 * convert for each position it shows.
 */
package cn.cyroro.translate.entity;

import app.helper.ObjectUtils;

import android.app.Activity;

import cn.cyroro.translate.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AboutUsAdapter extends BaseQuickAdapter<AboutUsEntity, BaseViewHolder> {
    private Activity mActivity;

    public AboutUsAdapter(int layoutResId, @Nullable List<AboutUsEntity> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AboutUsEntity item) {
        helper.setText(R.id.mTvContent,item.getTitle());
        // The else branch still sets text because row views are reused. Without it, a row with no
        // extra text would keep the number from an earlier item.
        if (ObjectUtils.isNotEmpty(item.getOther())){
            helper.setText(R.id.tv_number,item.getOther());
        }else {
            helper.setText(R.id.tv_number,"");
        }
        // Alpha runs from 0 to 255, so 50 leaves the background at about a fifth of full opacity.
        helper.getView(R.id.layout_time).getBackground().setAlpha(50);
    }
}
