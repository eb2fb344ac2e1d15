/*
 * Binds a text chat row for a UserRequestEntity: the item's content goes into the chat text view
 * and its avatar URL is loaded as a circle into the headline image. The nested Differ lets a list
 * diff tell rows apart by id and rebind a row only when the content text changes.
 */
package com.melretia.onlinelibrary.binders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melretia.onlinelibrary.Entities.UserRequestEntity;
import com.melretia.onlinelibrary.R;
import com.melretia.onlinelibrary.glide.GlideUtil;

import com.chad.library.adapter.base.binder.QuickItemBinder;

import org.jetbrains.annotations.NotNull;

public class UserItemBinder extends QuickItemBinder<UserRequestEntity> {

    @Override
    public int getLayoutId() {
        return R.layout.user_request_layout;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserRequestEntity item) {
        holder.setText(R.id.tv_customer_chat_content,item.getContent());
        GlideUtil.loadCircleImage(getContext(),item.getUsrAvartar(),(ImageView) holder.getView(R.id.civ_customer_headline));
    }

    @Override
    public void onClick(@NotNull BaseViewHolder holder, @NotNull View view, UserRequestEntity data, int position) {

    }

    public static class Differ extends DiffUtil.ItemCallback<UserRequestEntity> {

        @Override
        public boolean areContentsTheSame(@NonNull UserRequestEntity oldItem, @NonNull UserRequestEntity newItem) {
            // Only the content text is compared, so an avatar change alone does not rebind the
            // row; a null content throws here.
            return oldItem.getContent().equals(newItem.getContent());
        }

        @Override
        public boolean areItemsTheSame(@NonNull UserRequestEntity oldItem, @NonNull UserRequestEntity newItem) {
            return oldItem.getId() == newItem.getId();
        }
    }
}
