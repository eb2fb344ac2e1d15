/*
 * Binds each CenterCategoryEntity to one row of the given layout through BaseQuickAdapter's
 * convert.
 */
package cn.cyroro.translate.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.CenterCategoryEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The Mine tab's menu rows: icon, title and the optional text on the right (a version, a number).
 */
public class CenterContentAdapter extends BaseQuickAdapter<CenterCategoryEntity, BaseViewHolder> {

    private final Activity activity;

    public CenterContentAdapter(int layoutResId, @Nullable List<CenterCategoryEntity> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CenterCategoryEntity item) {
        // A null right-hand text is set as an empty string, so a recycled row does not keep the
        // previous item's text. The layout must hold iv_icon, tv_title and tv_other.
        holder.setImageResource(R.id.iv_icon, item.getResId())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_other, item.getOther() == null ? "" : item.getOther());
    }
}
