/*
 * Binds a photo chat row: a 260-pixel thumbnail of the item's path, the sender's circular avatar,
 * and a progress icon that spins while the item's time is "local" and is hidden otherwise. The
 * running animator is kept in the progress view's tag under R.id.iv_chat_progress, so a recycled
 * view can cancel the old animator before it is started again or hidden. Tapping a row opens the
 * online photo preview, and the nested Differ drives list diffing.
 */
package com.melretia.onlinelibrary.binders;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melretia.onlinelibrary.Entities.PhotoEntity;
import com.melretia.onlinelibrary.Entities.UserChatPhotoEntity;
import com.melretia.onlinelibrary.R;
import com.melretia.onlinelibrary.activity.PhotoPreviewForOnlineActivity;
import com.melretia.onlinelibrary.glide.GlideUtil;

import java.util.ArrayList;

import com.chad.library.adapter.base.binder.QuickItemBinder;

import org.jetbrains.annotations.NotNull;

public class UserPhotoItemBinder extends QuickItemBinder<UserChatPhotoEntity> {

    /**
     * Activity used as the launch context for the preview screen, held for the binder's lifetime.
     */
    private Activity activity;

    public UserPhotoItemBinder(Activity activity ){

        this.activity = activity;

    }

    /**
     * One full turn every 2.5 s; a repeat count of -1 repeats forever, until the view is bound
     * again.
     */
    private void showAnim(View iconView) {
        // Cancel first so that rebinding a recycled view never leaves two animators turning the
        // same icon.
        cancelAnim(iconView);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f);
        // Stored on the view, not in the binder, because one binder serves many rows.
        iconView.setTag(R.id.iv_chat_progress, rotation);
        rotation.setRepeatCount(-1);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(2500);
        rotation.start();

    }

    /**
     * Cancels and clears the tag only when it holds an animator; a view that never spun is left
     * untouched.
     */
    private void cancelAnim(View iconView) {
        Object tag = iconView.getTag(R.id.iv_chat_progress);
        if (tag instanceof ObjectAnimator) {
            ((ObjectAnimator) tag).cancel();
            iconView.setTag(R.id.iv_chat_progress, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_send_photo_layout;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserChatPhotoEntity item) {
        ImageView imageView = holder.getView(R.id.iv_chat_content);

        GlideUtil.loadThum(getContext(),item.getPath(),imageView);
        GlideUtil.loadCircleImage(getContext(),item.getUserAvartar(),(ImageView) holder.getView(R.id.civ_customer_headline));

        // Time must be non-null, since equals is called on it; the literal "local" is the only
        // value that shows the spinner.
        if(item.getTime().equals("local")){

            View progressView = holder.getView(R.id.iv_chat_progress);
            progressView.setVisibility(View.VISIBLE);
            showAnim(progressView);

        }else{
            // Cancel before hiding, or the infinite rotation from an earlier binding would keep
            // running on the hidden view.
            cancelAnim(holder.getView(R.id.iv_chat_progress));
            holder.getView(R.id.iv_chat_progress).setVisibility(View.GONE);

        }

    }

    @Override
    public void onClick(@NotNull BaseViewHolder holder, @NotNull View view, UserChatPhotoEntity data, int position) {
        super.onClick(holder, view, data, position);

        ArrayList<PhotoEntity> images = new ArrayList<>();
        // The preview gets a list holding only this photo and opens at index 0.
        images.add(new PhotoEntity(data.getPath(),1));
        PhotoPreviewForOnlineActivity.actionStart(activity,images,0);

    }

    /**
     * Both checks use id and path, so a changed path counts as a different item rather than
     * changed content; the content check also compares the time.
     */
    public static class Differ extends DiffUtil.ItemCallback<UserChatPhotoEntity> {

        @Override
        public boolean areContentsTheSame(@NonNull UserChatPhotoEntity oldItem, @NonNull UserChatPhotoEntity newItem) {
            return oldItem.getId() == newItem.getId() && oldItem.getPath().equals(newItem.getPath())
                    && oldItem.getTime().equals(newItem.getTime());
        }

        @Override
        public boolean areItemsTheSame(@NonNull UserChatPhotoEntity oldItem, @NonNull UserChatPhotoEntity newItem) {
            return oldItem.getId() == newItem.getId() && oldItem.getPath().equals(newItem.getPath());
        }
    }
}
