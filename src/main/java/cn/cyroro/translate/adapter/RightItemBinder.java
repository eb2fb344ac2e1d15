/*
 * Renders one voice-translation row (source text, translated text, and a play button shown only
 * when a voice id exists) in a multi-type quick adapter, and handles taps on the row's child
 * views. Playback, copying and a popup menu for sharing, enlarging or collecting all act on the
 * bound entity's translation. Collecting is passed out through the callback given to the
 * constructor. getLayoutId registers which child ids are clickable, so onChildClick only sees
 * those three views. Differ lets DiffUtil match rows by id and treat a row as unchanged when its
 * source text is equal.
 */
package cn.cyroro.translate.adapter;

import app.translate.TranslateCallback;

import app.helper.ShareUtils;

import cn.cyroro.translate.utils.DeviceUtils;

import app.translate2.Translator;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.VoiceTranslateRightEntity;
import cn.cyroro.translate.ui.translate.TranslateLandActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import com.chad.library.adapter.base.binder.QuickItemBinder;

import com.lxj.xpopup.interfaces.OnSelectListener;

import org.jetbrains.annotations.NotNull;

public class RightItemBinder extends QuickItemBinder<VoiceTranslateRightEntity> {

    /**
     * May be null; in that case the collect menu item does nothing.
     */
    private TranslateCallback callback;

    public RightItemBinder(TranslateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, VoiceTranslateRightEntity voiceTransEntity) {
        holder.setText(R.id.tv_src_content, voiceTransEntity.getContent());
        holder.setText(R.id.tv_translate_content, voiceTransEntity.getTransResult());
        // With no voice id the play button is gone, so the speak branch below is only reachable
        // for rows that have one.
        holder.setGone(R.id.iv_play_btn, TextUtils.isEmpty(voiceTransEntity.getVoiceId()));
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view,
                             VoiceTranslateRightEntity data, int position) {
        super.onChildClick(helper, view, data, position);
        switch (view.getId()) {
            case R.id.iv_play_btn:
                Translator.getInstance().speak(data.getVoiceId());
                break;
            case R.id.btn_item_copy:
                // Calls isEmpty directly, so the translation must be non-null; an empty one shows
                // a toast and returns before touching the clipboard.
                if (data.getTransResult().isEmpty()) {
                    ToastUtils.showShort("检测到译文为空!");
                    return;
                }
                DeviceUtils.copyToClipboard(data.getTransResult());
                ToastUtils.showShort("译文已复制到剪贴板!");
                break;
            case R.id.btn_item_more:
                // The popup is anchored to the tapped more button, and each menu item's index in
                // onSelect matches its place in the label and icon arrays.
                new XPopup.Builder(getContext()).atView(view)
                        .asAttachList(new String[]{"分享", "放大", "收藏"},
                                new int[]{R.mipmap.ic_item_video_share,
                                        R.mipmap.ic_item_video_extend,
                                        R.mipmap.ic_item_video_collect},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // 0: share, 1: enlarge, 2: collect
                                        switch (position) {
                                            case 0:
                                                if (data.getTransResult().isEmpty()) {
                                                    ToastUtils.showShort("检测到译文为空!");
                                                    return;
                                                }
                                                // Uses the top activity rather than the binder's
                                                // context, so sharing starts from whatever screen is
                                                // in front.
                                                ShareUtils.shareText(data.getTransResult(), ActivityUtils.getTopActivity());
                                                break;
                                            case 1:
                                                if (data.getTransResult().isEmpty()) {
                                                    ToastUtils.showShort("检测到译文为空!");
                                                    return;
                                                }
                                                TranslateLandActivity.actionStart(ActivityUtils.getTopActivity(), data.getTransResult());
                                                break;
                                            case 2:
                                                if (RightItemBinder.this.callback != null) {
                                                    // Passes the fixed code 1 with the source and
                                                    // translated text, so the receiver gets both sides
                                                    // of the pair.
                                                    RightItemBinder.this.callback.onResult(
                                                            1,
                                                            data.getContent(),
                                                            data.getTransResult());
                                                }
                                                break;
                                        }
                                    }
                                })
                        .show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Registering the ids here, when the layout is requested, makes the three views report
        // clicks to onChildClick.
        addChildClickViewIds(R.id.iv_play_btn, R.id.btn_item_copy
                , R.id.btn_item_more);
        return R.layout.voice_right_layout;
    }


    public static class Differ extends DiffUtil.ItemCallback<VoiceTranslateRightEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull VoiceTranslateRightEntity voiceTransEntity,
                                       @NonNull VoiceTranslateRightEntity newItem) {
            // Identity is decided by id alone, so an edited row keeps its position instead of
            // being removed and re-inserted.
            return voiceTransEntity.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull VoiceTranslateRightEntity voiceTransEntity,
                                          @NonNull VoiceTranslateRightEntity newItem) {
            // Only the source text is compared, so a row whose translation or voice id changed but
            // whose source text did not is not rebound by the diff.
            return voiceTransEntity.getContent().equals(newItem.getContent());
        }
    }


}
