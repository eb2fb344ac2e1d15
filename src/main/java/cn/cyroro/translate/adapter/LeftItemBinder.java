/*
 * Serves as a QuickItemBinder in a multi-type list. getLayoutId gives the row layout and registers
 * the clickable children, convert fills a row, and onChildClick acts on the play, copy and more
 * buttons. Collecting is handed to the TranslateCallback given at construction, and Differ tells
 * list diffing which rows changed.
 */
package cn.cyroro.translate.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.helper.ShareUtils;
import app.translate.TranslateCallback;
import app.translate2.Translator;

import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.VoiceTranslateEntity;
import cn.cyroro.translate.ui.translate.TranslateLandActivity;
import cn.cyroro.translate.utils.DeviceUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import org.jetbrains.annotations.NotNull;

/**
 * Binds one left-speaker VoiceTranslateEntity row, the mirror of RightItemBinder: source text,
 * translation, play (hidden without a voice id), copy, and share / enlarge / collect.
 */
public class LeftItemBinder extends QuickItemBinder<VoiceTranslateEntity> {

    /**
     * May be null; in that case choosing collect does nothing.
     */
    private TranslateCallback callback;

    public LeftItemBinder(TranslateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, VoiceTranslateEntity entity) {
        holder.setText(R.id.tv_src_content, entity.getContent());
        holder.setText(R.id.tv_user_chat_content, entity.getTransResult());
        // TextUtils.isEmpty treats null and empty alike. Either one hides the play button, so play
        // clicks only come from rows that have a voice id.
        holder.setGone(R.id.iv_play_btn, TextUtils.isEmpty(entity.getVoiceId()));
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view,
                             VoiceTranslateEntity data, int position) {
        super.onChildClick(helper, view, data, position);
        // Checked before the empty-translation test, so playback works even when the translation
        // is empty.
        if (view.getId() == R.id.iv_play_btn) {
            Translator.getInstance().speak(data.getVoiceId());
            return;
        }
        // Copy and the popup menu both need text, so an empty translation stops here with a toast.
        if (data.getTransResult().isEmpty()) {
            ToastUtils.showShort("检测到译文为空!");
            return;
        }
        if (view.getId() == R.id.btn_item_copy) {
            DeviceUtils.copyToClipboard(data.getTransResult());
            ToastUtils.showShort("译文已复制到剪贴板!");
        } else if (view.getId() == R.id.btn_item_more) {
            // The popup attaches to the clicked more button, and its three entries arrive as index
            // 0, 1 and 2 in the listener below.
            new XPopup.Builder(getContext()).atView(view)
                    .asAttachList(new String[]{"分享", "放大", "收藏"},
                            new int[]{R.mipmap.ic_item_video_share,
                                    R.mipmap.ic_item_video_extend,
                                    R.mipmap.ic_item_video_collect},
                            (index, text) -> {
                                if (index == 0) {
                                    // Uses the top activity rather than the binder's context to
                                    // start the share and the enlarged view.
                                    ShareUtils.shareText(data.getTransResult(), ActivityUtils.getTopActivity());
                                } else if (index == 1) {
                                    TranslateLandActivity.actionStart(ActivityUtils.getTopActivity(), data.getTransResult());
                                } else if (callback != null) {
                                    // Index 2 is collect: it passes 1 with the source and the
                                    // translation to the callback.
                                    callback.onResult(1, data.getContent(), data.getTransResult());
                                }
                            })
                    .show();
        }
    }

    @Override
    public int getLayoutId() {
        // Runs each time the layout is asked for. The three ids must be registered here, or
        // onChildClick is not called for them.
        addChildClickViewIds(R.id.iv_play_btn, R.id.btn_item_copy, R.id.btn_item_more);
        return R.layout.voice_left_layout;
    }

    /** Same item by id; same contents when the source text is equal, as in RightItemBinder. */
    public static class Differ extends DiffUtil.ItemCallback<VoiceTranslateEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull VoiceTranslateEntity oldItem, @NonNull VoiceTranslateEntity newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull VoiceTranslateEntity oldItem, @NonNull VoiceTranslateEntity newItem) {
            // Only the source text is compared. An item whose translation changes while its source
            // stays the same is therefore treated as unchanged and is not rebound.
            return oldItem.getContent().equals(newItem.getContent());
        }
    }
}
