/*
 * Runs a voice-translation chat screen: the user's saved voice translations for the current
 * language pair are fetched page by page from encrypted endpoints and shown in a two-binder
 * RecyclerView, with newer rows at the bottom and older pages prepended when the list is scrolled
 * to the top. Tapping a speak label opens a bottom dialog that drives the Translator singleton,
 * and its recognition results reach translateCallback, which saves them through addUserVoice; that
 * save's success reloads history. The methods share currentPage, hasMore, translateType,
 * bottomDialog and the two LanguageEntry fields. Every request reads leftLanguage and
 * rightLanguage, so initData runs updateLanguageLabels before its first getChats.
 */
package cn.cyroro.translate.ui.translate;

import app.translate.TranslateCallback;
import app.translate.AnalyticsUtils;

import app.helper.PrefsHelper;

import app.popup.PopupUtils;

import app.asr.api.ResultListener;

import model.RecognitionData;

import app.util.AppUtils;

import app.translate.LanguageManager;

import app.translate2.Translator;

import io.reactivex.rxjava3.functions.Consumer;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyroro.translate.R;
import cn.cyroro.translate.adapter.LeftItemBinder;
import cn.cyroro.translate.adapter.RightItemBinder;
import cn.cyroro.translate.entity.EventMessage;
import cn.cyroro.translate.entity.LanguageEntry;
import cn.cyroro.translate.entity.TranslationType;
import cn.cyroro.translate.entity.VoiceTranslateEntity;
import cn.cyroro.translate.entity.VoiceTranslateRightEntity;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.ui.popup.VoiceTranslateBottomDialog;
import cn.cyroro.translate.utils.MMKVConstant;
import cn.cyroro.translate.utils.translate.AudioRecorderHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rxjava.rxlife.RxLife;
import com.daldero.library.net.entity.base.ApiEncryptPageResponse;
import com.melretia.onlinelibrary.Utils.LogUtils;
import com.melretia.onlinelibrary.Utils.PageUtil;
import app.helper.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import paging.TimedItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * Besides the screen itself, the class is the TranslateCallback whose onResult receives collect
 * requests, and the OnItemClickListener handed to the list binders.
 */
public class VoiceTranslateActivity extends BaseActivity implements OnItemClickListener, TranslateCallback {

    /**
     * Both are filled by updateLanguageLabels from the saved voice language indexes and stay null
     * until then; every request builder below dereferences them.
     */
    private LanguageEntry leftLanguage;
    private LanguageEntry rightLanguage;

    /**
     * Holds the most recently opened dialog so translateCallback can dismiss it once a recognition
     * result arrives.
     */
    private VoiceTranslateBottomDialog bottomDialog;

    private RightItemBinder rightItemBinder;
    private LeftItemBinder leftItemBinder;
    /**
     * Bound to the main looper, so the delayed scroll in listScrollBottom always runs on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Multi-type adapter: the item's class picks the binder, so VoiceTranslateEntity rows use the
     * left layout and VoiceTranslateRightEntity rows use the right layout.
     */
    private BaseBinderAdapter adapter = new BaseBinderAdapter();

    @BindView(R.id.rl_voice_list)
    public RecyclerView rl_voice_list;

    @BindView(R.id.tv_chinese)
    public TextView tv_chinese;

    @BindView(R.id.tv_english)
    public TextView tv_english;

    @BindView(R.id.tv_left_lg)
    public TextView tv_left;

    @BindView(R.id.tv_right_lg)
    public TextView tv_right;

    @BindView(R.id.prl_top)
    public RelativeLayout prl_top;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    /**
     * Last history page requested; page 1 holds the newest records and larger numbers go further
     * back.
     */
    private int currentPage = 1;


    /**
     * i selects the speaking side: 0 sends left as source and right as target, any other value
     * swaps them, e.g. i = 1 with left zh and right en sends source en, target zh. The outcome is
     * only shown as a toast.
     */
    private void collectTranslation(int i, String content, String transResult) {
        Map<String, Object> params = new HashMap<>();
        LanguageEntry languageEntry = i == 0 ? leftLanguage : rightLanguage;
        params.put("source", languageEntry.getCode());
        LanguageEntry languageEntry2 = i == 0 ? rightLanguage : leftLanguage;
        params.put("target", languageEntry2.getCode());
        params.put("content", content);
        params.put("transResult", transResult);
        RxHttp.postEncryptJson("api/translate/addUserCollect")
                .addAll(params)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(result -> {
                    onCollectSuccess(result);
                }, error -> {
                    onCollectError(error);
                });
    }

    /**
     * Gate for loading older history on a top scroll; set from each page response, cleared while a
     * page loads and restored when an older page fails.
     */
    public boolean hasMore = false;

    /**
     * Saves a finished recognition; source and target are always left and right, while type
     * records the speaker, 1 when translateType is 0 and 2 otherwise, which later decides which
     * binder shows the row.
     */
    private void addUserVoice(String content, String transResult, String voiceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", leftLanguage.getCode());
        params.put("target", rightLanguage.getCode());
        params.put("content", content);
        params.put("transResult", transResult);
        params.put("voiceId", voiceId);
        params.put("type", translateType == 0 ? 1 : 2);

        RxHttp.postEncryptJson("api/translate/addUserVoice")
                .addAll(params)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {
                        // currentPage is reset to 1 in startTranslation, so this reload normally
                        // replaces the list and shows the new row.
                        getChats(currentPage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Throwable {
                        ToastUtils.showShort("保存失败，请稍后再试");
                        new StringBuilder().append("current listerror:").append(error.getMessage());
                    }
                });
    }

    /**
     * Converts an older page: type 1 records stay as left entities, type 2 records are copied
     * field by field into right entities, and records of any other type are dropped.
     */
    private void dealHistoryChats(List<VoiceTranslateEntity> data) {
        List<Object> listSize = new ArrayList<>();
        for (VoiceTranslateEntity info : data) {
            if (info.getType() == 1) {
                listSize.add(info);
            } else if (info.getType() == 2) {
                VoiceTranslateRightEntity right = new VoiceTranslateRightEntity();
                right.setCreateTime(info.getCreateTime());
                right.setContent(info.getContent());
                right.setTransResult(info.getTransResult());
                right.setId(info.getId());
                right.setUserId(info.getUserId());
                right.setType(info.getType());
                right.setVoiceId(info.getVoiceId());
                listSize.add(right);
            }
        }
        // Reversed the same way as in setChatList so both paths agree on orientation before the
        // rows are placed above the existing ones.
        Collections.reverse(listSize);
        // The adapter is only changed on the UI thread.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A separate copy is needed because the diff compares the adapter's current list
                // with the one passed in; e.g. 10 shown rows plus a page of 10 gives 20, with the
                // older ones at indices 0 to 9.
                List<Object> oldData = new ArrayList<>(adapter.getData());
                oldData.addAll(0, listSize);
                LogUtils.i("current dif size:" + oldData.size());
                adapter.setDiffNewData(oldData);
            }
        });
    }
    private void getChats(int page) {
        // Page 1 replaces the whole list through setChatList; any later page is older history and
        // is prepended by dealHistoryChats. hasMore is only set from the response, and is cleared
        // while an older page is loading.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("source", leftLanguage.getCode());
        params.put("target", rightLanguage.getCode());
        RxHttp.postEncryptJson("api/translate/getUserVoiceListByPage")
                .addAll(params)
                .asEncryptPageResponse(VoiceTranslateEntity.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<ApiEncryptPageResponse<VoiceTranslateEntity>>() {
                    @Override
                    public void accept(ApiEncryptPageResponse<VoiceTranslateEntity> result) throws Throwable {
                        // The decrypted records of this page; the branch below replaces the list
                        // for page 1 and prepends for any other page.
                        ArrayList<VoiceTranslateEntity> listSize = result.getEncryptData();
                        if (page == 1) {
                            setChatList(listSize);
                        } else {
                            dealHistoryChats(listSize);
                        }
                        TimedItem pageInfo = result.getPageInfo();
                        // PageUtil.isMore decides from the page info and the page just loaded
                        // whether another older page exists.
                        hasMore = PageUtil.isMore(pageInfo, page);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Throwable {
                        // Rolls back only if no later request has moved currentPage; e.g. page 3
                        // fails while currentPage is still 3, so it returns to 2 and hasMore is
                        // set again so the next top scroll retries page 3. A failed page 1 changes
                        // no state.
                        if (page > 1 && currentPage == page) {
                            currentPage = page - 1;
                            hasMore = true;
                        }
                        ToastUtils.showShort("加载失败，请稍后再试");
                        new StringBuilder().append("current listerror:").append(error.getMessage());
                    }
                });
    }

    /**
     * Waits 200 ms so the adapter has applied the new list before jumping to its last index, which
     * is the newest row.
     */
    private void listScrollBottom() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_voice_list.scrollToPosition(adapter.getItemCount() - 1);
            }
        }, 200);
    }

    /**
     * Speak labels pass the speaker side with its language pair: tv_chinese is side 0 speaking
     * left into right, tv_english is side 1 speaking right into left. Deletion runs only after the
     * confirm dialog is accepted.
     */
    @OnClick({R.id.tv_left_lg, R.id.tv_right_lg, R.id.tv_chinese, R.id.tv_english, R.id.iv_delete, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left_lg:
                switchLanguage(0);
                break;
            case R.id.tv_right_lg:
                switchLanguage(1);
                break;
            case R.id.tv_chinese:
                showTranslateDialog(0, leftLanguage.getCode(), rightLanguage.getCode());
                break;
            case R.id.tv_english:
                showTranslateDialog(1, rightLanguage.getCode(), leftLanguage.getCode());
                break;
            case R.id.iv_delete:
                PopupUtils.showConfirmDialog(currentActivity, "删除", "确认要删除当前翻译记录？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteUserVoice();
                    }
                });
                break;
        }
    }

    /**
     * Static because they only show toasts and touch no instance state; they serve as the two
     * subscribe callbacks of collectTranslation.
     */
    private static void onCollectSuccess(String result) throws
            Throwable {
        ToastUtils.showShort("收藏成功");
    }

    private static void onCollectError(Throwable error) throws
            Throwable {
        ToastUtils.showShort("收藏失败");
    }

    /**
     * Read once when the activity object is constructed, so later preference changes are not seen
     * by this instance.
     */
    private boolean startTravelMode = PrefsHelper.getBoolean("is_start_travel_model");

    /**
     * Requests external storage management and audio recording together; the screen opens, with
     * two analytics events, only when allGranted is true, and a partial grant shows the same
     * failure toast as a denial.
     */
    public static void startWithPermission(Activity activity) {
        XXPermissions.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean allGranted) {
                        ToastUtils.showShort("获取权限失败");
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            AnalyticsUtils.trackEvent("Voice");
                            AnalyticsUtils.trackEvent("Voice_page");
                            ActivityUtils.startActivity(new Intent(activity, VoiceTranslateActivity.class));
                        } else {
                            ToastUtils.showShort("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Builds rows like dealHistoryChats but replaces the whole list: when rows are already shown
     * the diff keeps unchanged items in place, while an empty adapter is filled directly with
     * setList. Either way the list is then scrolled to the bottom.
     */
    private void setChatList(List<VoiceTranslateEntity> list) {
        List<Object> listSize = new ArrayList<>();
        for (VoiceTranslateEntity info : list) {
            if (info.getType() == 1) {
                listSize.add(info);
            } else if (info.getType() == 2) {
                VoiceTranslateRightEntity right = new VoiceTranslateRightEntity();
                right.setCreateTime(info.getCreateTime());
                right.setContent(info.getContent());
                right.setTransResult(info.getTransResult());
                right.setId(info.getId());
                right.setUserId(info.getUserId());
                right.setType(info.getType());
                right.setVoiceId(info.getVoiceId());
                listSize.add(right);
            }
        }
        Collections.reverse(listSize);
        new StringBuilder().append("current listSize:").append(listSize.size());
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<Object> oldData = new ArrayList<>(adapter.getData());
                if (oldData.size() > 0) {
                    adapter.setDiffNewData(listSize);
                } else {
                    adapter.setList(listSize);
                }
                listScrollBottom();
            }
        });
    }
    /**
     * Removes records by the current language pair, then reloads the first page.
     */
    private void deleteUserVoice() {
        // The request carries only the language pair, so every record of that pair is removed, not
        // a single row.
        Map<String, Object> params = new HashMap<>();
        params.put("source", leftLanguage.getCode());
        params.put("target", rightLanguage.getCode());
        RxHttp.postEncryptJson("api/translate/delUserVoice")
                .addAll(params)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {
                        // Resetting to 1 makes the reload replace the list rather than prepend an
                        // older page.
                        currentPage = 1;
                        getChats(currentPage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Throwable {
                        ToastUtils.showShort("删除失败，请稍后再试");
                        new StringBuilder().append("current listerror:").append(error.getMessage());
                    }
                });
    }

    /**
     * type is the speaker side passed straight to collectTranslation; a collect request is sent
     * only when both texts are non-empty.
     */
    @Override
    public void onResult(int type, String content, String transResult) {
        if (!content.isEmpty() && !transResult.isEmpty()) {
            collectTranslation(type, content, transResult);
            return;
        }
        ToastUtils.showShort("原文或译文为空，无法收藏!");
    }

    @Override

    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Speaker side chosen in showTranslateDialog and read later by addUserVoice when the result is
     * saved.
     */
    private int translateType = 0;
    @Override
    public void initView() {
        // Paired with the unregister in onDestroy so the activity receives events only while it
        // exists.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(prl_top)
                .init();
        leftItemBinder = new LeftItemBinder(this);
        rightItemBinder = new RightItemBinder(this);

        // Each binder comes with its own Differ, which setDiffNewData uses to match old and new
        // rows of that class.
        adapter.addItemBinder(VoiceTranslateEntity.class, leftItemBinder, new LeftItemBinder.Differ());
        adapter.addItemBinder(VoiceTranslateRightEntity.class, rightItemBinder, new RightItemBinder.Differ());


        final LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        rl_voice_list.setLayoutManager(layoutManager);
        rl_voice_list.setAdapter(adapter);

        // Fires when scrolling settles at the very top, that is when the list can no longer scroll
        // up and the state is idle.
        rl_voice_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();

                // 判断是否滑动到最顶，并加载更多
                if (!rl_voice_list.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (hasMore) {
                        // The page is advanced before the request and stepped back if the request
                        // fails; hasMore is cleared until the response arrives.
                        hasMore = false;
                        currentPage++;
                        getChats(currentPage);
                    } else {
                        ToastHelper.showShortForced(currentActivity, "没有更多记录");
                    }
                }
            }
        });

        // Routes recognition results from the shared Translator to translateCallback for as long
        // as this activity is alive.
        Translator.getInstance().setListener(currentActivity, translateCallback);
    }

    @Override
    public void initData() {
        updateLanguageLabels();
        getChats(currentPage);
        // Observed with the activity as lifecycle owner; each recorded file is uploaded as a
        // left-to-right translation of type 1.
        AudioRecorderHelper.Companion.getInstance().getRecordResult().observe(this, file -> {
            translateVoiceFile(file);
        });
    }

    private void translateVoiceFile(File file) {
        uploadVoiceForTranslation(file, leftLanguage.getCode(), rightLanguage.getCode(), 1);
    }

    /**
     * Sends the audio as a multipart form with the language pair and type; the response body is
     * not used here and only a failure is reported, by toast.
     */
    private void uploadVoiceForTranslation(File file, String source, String target, int type) {
        RxHttp.postEncryptForm("api/translate/getVoiceTranslate")
                .addFile("file", file)
                .add("source", source)
                .add("target", target)
                .add("type", type)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Throwable {
                        ToastUtils.showShort("语音上传失败，请重试");
                        new StringBuilder().append("current listerror:").append(error.getMessage());
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voice_translate;
    }
    /**
     * translateType is set before the dialog opens so the side is known when the result is saved.
     */
    private void showTranslateDialog(int type, String source, String target) {
        // Nothing opens unless AppUtils.checkVipPermission allows "Voice".
        if (AppUtils.checkVipPermission(true, "Voice")) {
            translateType = type;
            // The dialog's callbacks drive the shared Translator: start listening with this pair,
            // cancel, or stop. Stopping also resets currentPage so the save's reload fetches the
            // newest page.
            PopupUtils.showPopup(this, bottomDialog = new VoiceTranslateBottomDialog(this, source, target, new VoiceTranslateBottomDialog.RecordCallback() {
                @Override
                public void startListening() {
                    Translator.getInstance().translate(source,target);
                }

                @Override
                public void cancelRecording() {
                    Translator.getInstance().cancel();
                }

                @Override
                public void startTranslation() {
                    currentPage = 1;
                    Translator.getInstance().stop();
                }
            }));
        }
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {

    }


    /**
     * Reads the voice language list and picks both entries by the indexes saved in MMKVConstant,
     * so those indexes must lie within the list; the speak buttons show each name with a "说"
     * prefix.
     */
    private void updateLanguageLabels() {
        List<LanguageEntry> languages = LanguageManager.getInstance().getLanguagesByType(TranslationType.VOICE);
        leftLanguage = languages.get(MMKVConstant.INSTANCE.getVoiceLeftLanguageIndex());
        rightLanguage = languages.get(MMKVConstant.INSTANCE.getVoiceRightLanguageIndex());
        tv_left.setText(leftLanguage.getName());
        tv_chinese.setText("说" + leftLanguage.getName());
        tv_right.setText(rightLanguage.getName());
        tv_english.setText("说" + rightLanguage.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.trackEvent("Mine");
    }


    private void switchLanguage(int type) {

    }
    /**
     * Releases the shared Translator and the EventBus registration taken in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Translator.getInstance().release();
    }

    /**
     * Every EventMessage, whatever its code, refreshes the language labels from the saved indexes;
     * the shown history is not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage event) {
        int code = event.getCode();
        if (code == 320500) {
            boolean isTravelMode = (boolean) event.getData();
        }
        updateLanguageLabels();
    }

    /**
     * Only resultType 0 is handled. Either way the open dialog is dismissed; on error code 0 the
     * source text, target text and uuid are saved through addUserVoice, and any other code shows a
     * toast, with a separate message reserved for 607001.
     */
    public ResultListener translateCallback = new ResultListener() {

        @Override
        public void onResult(
                        int resultType,
                        RecognitionData result) {
                    if (resultType == 0) { // 语音翻译
                        if (result.getErrorCode() == 0) { // 成功
                            new StringBuilder().append("语音翻译：").append(result.getSourceText()).append(" 翻译：").append(result.getTargetText()).append(" id:").append(result.getUuid());
                            if (bottomDialog != null && bottomDialog.isShow()) {
                                bottomDialog.dismiss();
                            }
                            addUserVoice(result.getSourceText(), result.getTargetText(), result.getUuid());
                        } else { // 错误
                            if (bottomDialog != null && bottomDialog.isShow()) {
                                bottomDialog.dismiss();
                            }
                            if(result.getErrorCode() == 607001){
                                ToastUtils.showShort("请说话大声或换个安静的环境 试试");
                            }else{
                                ToastUtils.showShort("语音翻译错误码：" + result.getErrorCode() + "-错误信息：" + result.getErrorMsg());
                            }
                            new StringBuilder().append("语音翻译出错 错误码：").append(result.getErrorCode()).append(" 错误信息：").append(result.getErrorMsg());
                        }
                    }
                }
    };

}
