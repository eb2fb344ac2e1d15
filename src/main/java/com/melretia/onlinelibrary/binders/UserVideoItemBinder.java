/*
 * Binds a video chat row: a 260-pixel frame of the video path, the sender's circular avatar, the
 * video length read through PlayUtils, and a progress icon that spins only while the item's time
 * is "local". As in the photo binder, the running animator lives in the progress view's tag under
 * R.id.iv_chat_progress so a recycled view can cancel it. A tap starts PlayVideoActivity with the
 * item's path, and the nested Differ supplies the identity and content checks for list diffing.
 */
package com.melretia.onlinelibrary.binders;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melretia.onlinelibrary.Entities.UserChatVideoEntity;
import com.melretia.onlinelibrary.R;
import com.melretia.onlinelibrary.Utils.PlayUtils;
import com.melretia.onlinelibrary.Utils.TimeUtils;
import com.melretia.onlinelibrary.activity.PlayVideoActivity;
import com.melretia.onlinelibrary.glide.GlideUtil;

import com.chad.library.adapter.base.binder.QuickItemBinder;

import org.jetbrains.annotations.NotNull;

public class UserVideoItemBinder extends QuickItemBinder<UserChatVideoEntity> {

    private Activity activity;

    public UserVideoItemBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the photo binder, the tag is cleared even when it holds no animator, so any other
     * value stored under this key is dropped too.
     */
    private void stopAnim(View iconView) {
        Object old = iconView.getTag(R.id.iv_chat_progress);
        if (old instanceof ObjectAnimator) {
            ((ObjectAnimator) old).cancel();
        }
        iconView.setTag(R.id.iv_chat_progress, null);
    }

    private void showAnim(View iconView) {
        // Stopping first keeps one animator per icon when a recycled view is bound again.
        stopAnim(iconView);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f);
        iconView.setTag(R.id.iv_chat_progress, rotation);
        rotation.setRepeatCount(-1);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(2500);
        rotation.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_send_video_layout;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserChatVideoEntity item) {
        ImageView imageView = holder.getView(R.id.iv_chat_content);

        GlideUtil.loadVideo(getContext(), item.getPath(), imageView);
        GlideUtil.loadCircleImage(getContext(), item.getUsrAvartar(), (ImageView) holder.getView(R.id.civ_customer_headline));

        // The callback gets the duration as a string; a null or empty one leaves the time text as
        // it was, and a non-numeric one makes parseInt throw. TimeUtils.stringForTime formats the
        // parsed number.
        PlayUtils.getPlayTime(item.getPath(), new PlayUtils.DurationCallback() {
            @Override
            public void duration(String s) {
                if (!TextUtils.isEmpty(s)) {
                    int duration = Integer.parseInt(s);
                    holder.setText(R.id.tv_video_time, TimeUtils.stringForTime(duration));
                }
            }
        });

        // Time must be non-null here, even though the Differ compares it null-safely.
        if (item.getTime().equals("local")) {

            View progressView = holder.getView(R.id.iv_chat_progress);
            progressView.setVisibility(View.VISIBLE);
            showAnim(progressView);
        } else {
            // Cancel before hiding so the infinite rotation from an earlier binding stops.
            stopAnim(holder.getView(R.id.iv_chat_progress));
            holder.getView(R.id.iv_chat_progress).setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder holder, @NotNull View view, UserChatVideoEntity data, int position) {

        PlayVideoActivity.actionStart(activity, data.getPath());

    }

    /**
     * Identity is the id; a path or time change counts as changed content and rebinds the row.
     */
    public static class Differ extends DiffUtil.ItemCallback<UserChatVideoEntity> {

        @Override
        public boolean areContentsTheSame(@NonNull UserChatVideoEntity oldItem, @NonNull UserChatVideoEntity newItem) {
            // Path must be non-null, while TextUtils.equals lets two null times count as equal.
            return oldItem.getPath().equals(newItem.getPath())
                    && TextUtils.equals(oldItem.getTime(), newItem.getTime());
        }

        @Override
        public boolean areItemsTheSame(@NonNull UserChatVideoEntity oldItem, @NonNull UserChatVideoEntity newItem) {
            return oldItem.getId() == newItem.getId();
        }
    }
}
