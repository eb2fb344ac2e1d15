/*
 * Shows a two-sided voice translation history and drives recording from two hold-to-talk buttons.
 * Stored left and right language indices pick sourceLanguage and targetLanguage through
 * refreshLanguages. That must run before any request, since loadPage, deleteUserVoice and
 * saveVoiceRecord all read both codes. History arrives from the server in pages: page 1 replaces
 * the list, and later pages are prepended when the user scrolls to the top. A touch on either
 * button first requests permissions and then drives Translator, and a successful recognition
 * result is saved to the server and followed by a reload of the list.
 */
package cn.cyroro.translate.ui.home.fragment;

import app.translate.TranslateCallback;

import app.translate.LanguageSelectListener;

import app.util.AppUtils;

import app.helper.PrefsHelper;

import app.asr.api.ResultListener;

import model.RecognitionData;

import app.translate.LanguageManager;

import app.translate.AnalyticsUtils;

import app.translate2.Translator;

import app.popup.PopupUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyroro.translate.R;
import cn.cyroro.translate.adapter.LeftItemBinder;
import cn.cyroro.translate.adapter.RightItemBinder;
import cn.cyroro.translate.common.AppConstants;
import cn.cyroro.translate.dialog.ButtomGeneralLgView;
import cn.cyroro.translate.dialog.RecodeGuideView;
import cn.cyroro.translate.entity.EventMessage;
import cn.cyroro.translate.entity.LanguageEntry;
import cn.cyroro.translate.entity.TranslationType;
import cn.cyroro.translate.entity.VoiceTranslateEntity;
import cn.cyroro.translate.entity.VoiceTranslateRightEntity;
import cn.cyroro.translate.ui.base.BaseFragment;
import cn.cyroro.translate.utils.MMKVConstant;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;
import com.daldero.library.net.entity.base.ApiEncryptPageResponse;
import com.melretia.onlinelibrary.Utils.LogUtils;
import com.melretia.onlinelibrary.Utils.PageUtil;
import app.helper.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import paging.TimedItem;

import io.reactivex.rxjava3.functions.Consumer;

import com.hjq.permissions.OnPermissionCallback;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * Declared as item click listener and TranslateCallback, but onItemClick and onResult have empty
 * bodies; recognition results arrive through recognizeListener instead.
 */
public class VoiceTranslateFragment extends BaseFragment implements OnItemClickListener, TranslateCallback {
    @BindView(R.id.rl_voice_list)
    public RecyclerView rl_voice_list;
    @BindView(R.id.tv_left)
    public TextView tv_left;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.tv_chinese)
    public TextView tv_chinese;
    @BindView(R.id.tv_english)
    public TextView tv_english;

    /**
     * Holds mixed rows: VoiceTranslateEntity rows drawn by LeftItemBinder and
     * VoiceTranslateRightEntity rows drawn by RightItemBinder, both registered in initView.
     */
    private BaseBinderAdapter adapter = new BaseBinderAdapter();
    /**
     * Last page requested. It starts at 1 and is reset to 1 whenever the list must be rebuilt from
     * scratch, so that loadPage takes its replacing path.
     */
    private int pageIndex = 1;
    /**
     * Set from each successful page's info; decides whether reaching the top loads another page or
     * shows a toast.
     */
    public boolean hasMore = false;
    /**
     * True while a page request is in flight; the top-scroll handler returns early while it is
     * set.
     */
    private boolean pageLoading = false;
    /**
     * Read by saveVoiceRecord to tag a record as type 1 (left) or type 2 (right).
     */
    private int translateType = 0; //0 左边，1右边
    /**
     * Created on first use in showRecordPopup and reused for every recording.
     */
    private RecodeGuideView guideView;
    private BasePopupView popupView;
    private boolean travelModelEnabled = PrefsHelper.getBoolean("is_start_travel_model");


    @Override
    public int getLayoutId() {
        return R.layout.fragment_voice_translate;
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Index 0 edits the left (source) language, index 1 the right (target) language.
                showLanguagePicker(0);
                break;
            case R.id.tv_right:
                showLanguagePicker(1);
                break;
            case R.id.iv_delete:
                // Deletion only runs after the user confirms the dialog.
                PopupUtils.showConfirmDialog(context, "删除", "确认要删除当前翻译记录？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteUserVoice();
                    }
                });
                break;
        }
    }

    @Override
    public void initView() {
        // Each binder comes with its Differ, which setDiffNewData uses to compare old and new
        // rows.
        adapter.addItemBinder(VoiceTranslateEntity.class, new LeftItemBinder(this), new LeftItemBinder.Differ());
        adapter.addItemBinder(VoiceTranslateRightEntity.class, new RightItemBinder(this), new RightItemBinder.Differ());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rl_voice_list.setLayoutManager(layoutManager);
        rl_voice_list.setAdapter(adapter);
        rl_voice_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int adapterItemCount = layoutManager.getItemCount();

                // Fires once scrolling settles with the list at its top edge;
                // canScrollVertically(-1) being false means nothing lies above.
                if (!rl_voice_list.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动到顶部了
                    //加载数据
                    if (hasMore) {
                        // Checked before the increment, so an in-flight request does not cause a
                        // page to be skipped.
                        if (pageLoading) return;
                        pageIndex++;
                        loadPage(pageIndex);
                    } else {
                        ToastHelper.showShortForced(activity, "没有更多记录");
                    }

                }
            }
        });

        // Both buttons share one touch listener, which tells them apart by view id.
        tv_chinese.setOnTouchListener(touchListener);
        tv_english.setOnTouchListener(touchListener);

    }

    /**
     * Main-looper handler used only for the delayed scroll in scrollToBottom.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initData() {
        // Languages are resolved first because loadPage reads their codes.
        refreshLanguages();
        loadPage(pageIndex);

    }

    private LanguageEntry sourceLanguage;
    private LanguageEntry targetLanguage;

    /**
     * Requests one page of history for the current language pair. The result path depends on page:
     * 1 replaces the adapter content, and any other page is prepended above the rows already
     * shown. pageLoading stays true until one of the two callbacks runs.
     */
    private void loadPage(int page) {
        pageLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("source", sourceLanguage.getCode());
        params.put("target", targetLanguage.getCode());
        RxHttp.postEncryptJson("api/translate/getUserVoiceListByPage")
                .addAll(params)
                .asEncryptPageResponse(VoiceTranslateEntity.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<ApiEncryptPageResponse<VoiceTranslateEntity>>() {
                    @Override
                    public void accept(ApiEncryptPageResponse<VoiceTranslateEntity> listApiResponse) throws Throwable {
                        ArrayList<VoiceTranslateEntity> list = listApiResponse.getEncryptData();
                        if (page == 1) {
                            updateList(list);
                        } else {
                            prependVoiceList(list);
                        }

                        TimedItem itemPageBase = listApiResponse.getPageInfo();
                        // Computed by PageUtil from the returned page info and the requested page
                        // number.
                        hasMore = PageUtil.isMore(itemPageBase, page);
                        pageLoading = false;

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // 加载失败时只结束加载状态
                        pageLoading = false;
                    }
                });
    }

    /**
     * Maps server rows to adapter rows. Type 1 is kept as is, type 2 is copied field by field into
     * a VoiceTranslateRightEntity so the right-side binder draws it, and any other type is
     * dropped; for example types [1, 2, 3] give two rows.
     */
    private void updateList(List<VoiceTranslateEntity> list) {
        List<Object> temp = new ArrayList<>();

        for (VoiceTranslateEntity item : list) {
            if (item.getType() == 1) {
                temp.add(item);
            } else if (item.getType() == 2) {
                VoiceTranslateRightEntity translateEntity = new VoiceTranslateRightEntity();
                translateEntity.setCreateTime(item.getCreateTime());
                translateEntity.setContent(item.getContent());
                translateEntity.setTransResult(item.getTransResult());
                translateEntity.setId(item.getId());
                translateEntity.setUserId(item.getUserId());
                translateEntity.setType(item.getType());
                translateEntity.setVoiceId(item.getVoiceId());
                temp.add(translateEntity);
            }
        }
        // Reversing puts the first row the server returned at the bottom, where scrollToBottom
        // lands.
        Collections.reverse(temp);
        List<Object> finalList1 = temp;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<Object> oldList = new ArrayList<>(adapter.getData());
                // An empty adapter gets a plain setList; otherwise the diff updates only the rows
                // that changed.
                if (oldList.size() > 0) {
                    adapter.setDiffNewData(finalList1);
                } else {
                    adapter.setList(finalList1);
                }
                scrollToBottom();
            }
        });

    }

    /**
     * Works like updateList but keeps the existing rows: the reversed page is inserted at index 0
     * of a copy of the current data. For example, 20 rows shown plus a page of 20 gives 40, with
     * the new ones on top. Unlike updateList, it does not call scrollToBottom.
     */
    private void prependVoiceList(List<VoiceTranslateEntity> list) {
        List<Object> temp = new ArrayList<>();
        for (VoiceTranslateEntity item : list) {
            if (item.getType() == 1) {
                temp.add(item);
            } else if (item.getType() == 2) {
                VoiceTranslateRightEntity translateEntity = new VoiceTranslateRightEntity();
                translateEntity.setCreateTime(item.getCreateTime());
                translateEntity.setContent(item.getContent());
                translateEntity.setTransResult(item.getTransResult());
                translateEntity.setId(item.getId());
                translateEntity.setUserId(item.getUserId());
                translateEntity.setType(item.getType());
                translateEntity.setVoiceId(item.getVoiceId());
                temp.add(translateEntity);
            }
        }
        Collections.reverse(temp);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<Object> oldList = new ArrayList<>(adapter.getData());
                oldList.addAll(0, temp);
                LogUtils.i("current dif size:" + oldList.size());
                adapter.setDiffNewData(oldList);
            }
        });
    }

    /**
     * Sends only the current source and target codes. On success pageIndex goes back to 1 and the
     * list is reloaded; on failure a toast is shown and the list is left as is.
     */
    private void deleteUserVoice() {
        Map<String, Object> params = new HashMap<>();
        params.put("source", sourceLanguage.getCode());
        params.put("target", targetLanguage.getCode());
        RxHttp.postEncryptJson("api/translate/delUserVoice")
                .addAll(params)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // Paging starts again from page 1, so the whole list is replaced.
                        pageIndex = 1;
                        loadPage(pageIndex);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtils.showShort("删除失败，请稍后再试");
                    }
                });
    }

    /**
     * Voice-capable languages loaded once in onCreate; the stored left and right indices point
     * into this list.
     */
    private List<LanguageEntry> languageList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        languageList = LanguageManager.getInstance().getLanguagesByType(TranslationType.VOICE);
    }


    /**
     * Both callbacks capture position: 0 writes the chosen index to the left slot, and 1 writes it
     * to the right slot.
     */
    private void showLanguagePicker(int position) {

        PopupUtils.showPopup(activity, new ButtomGeneralLgView(activity, sourceLanguage, targetLanguage, position, languageList, new LanguageSelectListener() {
            @Override
            public void onLanguageChanged(LanguageEntry source, LanguageEntry languageEntry) {
                MMKVConstant mmkvConstant = MMKVConstant.INSTANCE;
                int sourceIndex = mmkvConstant.getVoiceLeftLanguageIndex();
                int targetIndex = mmkvConstant.getVoiceRightLanguageIndex();
                mmkvConstant.setVoiceLeftLanguageIndex(targetIndex);
                mmkvConstant.setVoiceRightLanguageIndex(sourceIndex);
                refreshLanguages();
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onItemSelected(int position2, LanguageEntry item) {
                if (position == 0) {
                    MMKVConstant.INSTANCE.setVoiceLeftLanguageIndex(position2);
                } else {
                    MMKVConstant.INSTANCE.setVoiceRightLanguageIndex(position2);
                }
                refreshLanguages();
                pageIndex = 1;
                loadPage(pageIndex);
            }
        }));


    }


    /**
     * Posted with a 200 ms delay on the main looper. It targets the last adapter position at the
     * time it runs, not at the time it was posted.
     */
    private void scrollToBottom() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_voice_list.scrollToPosition(adapter.getItemCount() - 1);
            }
        }, 200);

    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {

    }


    /**
     * Builds the guide view and popup once and then reuses them. The popup lets touches through,
     * has no shadow background and closes on an outside touch.
     */
    private void showRecordPopup() {
        if (guideView == null) {
            guideView = new RecodeGuideView(activity);
        }
        if (popupView == null) {
            popupView = new XPopup.Builder(activity)
                    .isTouchThrough(true)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(guideView);
            popupView.setBackgroundColor(ContextCompat.getColor(guideView.getContext(), R.color.color_22000000));
        }
        popupView.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared Translator instance when the fragment is destroyed.
        Translator.getInstance().release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only code 320500 touches targetLanguage here: it uses the stored voice_to_language_index
     * (default 1) when data is true, and otherwise index 1 of the translate languages.
     * refreshLanguages then runs for every message, whatever its code, and reassigns both
     * languages from the stored MMKV indices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage eventMessage) {
        if (eventMessage.getCode() == 320500) {
            boolean changeLanguage = (boolean) eventMessage.getData();
            if (changeLanguage) {
                targetLanguage = LanguageManager.getInstance().getTranslateLanguages().get((Integer) PrefsHelper.get("voice_to_language_index", 1));
            } else {
                targetLanguage = LanguageManager.getInstance().getTranslateLanguages().get(1);
            }
        }
        refreshLanguages();

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.trackEvent("Mine");
    }

    /**
     * Resolves both languages from the stored indices and updates the four labels, so each index
     * must lie inside languageList. The hold buttons show "说" followed by the language name.
     */
    private void refreshLanguages() {
        MMKVConstant mmkvConstant = MMKVConstant.INSTANCE;
        int sourceIndex = mmkvConstant.getVoiceLeftLanguageIndex();
        int targetIndex = mmkvConstant.getVoiceRightLanguageIndex();
        sourceLanguage = languageList.get(sourceIndex);
        targetLanguage = languageList.get(targetIndex);
        tv_left.setText(sourceLanguage.getName());
        tv_chinese.setText("说" + sourceLanguage.getName());
        tv_right.setText(targetLanguage.getName());
        tv_english.setText("说" + targetLanguage.getName());
    }


    @Override
    public void onResult(int i, String s, String s1) {

    }

    /**
     * Becomes true once the listener is set on Translator and is never cleared in this class.
     */
    private boolean recognizerStarted = false;
    /**
     * Gates the touch listener: while it is false, a touch only starts the permission request.
     */
    private boolean permissionRequesting = false;

    /**
     * permissionRequesting is set here and cleared only when the permission is refused, so a
     * later call can request it again.
     */
    private synchronized void startRecognition() {
        if (permissionRequesting) return;          // 防重入
        permissionRequesting = true;
        // Below Android M runtime permissions are not requested, so the listener is attached at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            XXPermissions.with(this)
                    .permission(AppConstants.TranslateApi.permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // Ensures the listener is attached at most once, even if
                                // permissions are granted again.
                                if (!recognizerStarted) {
                                    Translator.getInstance().setListener(activity, recognizeListener);
                                    recognizerStarted = true;
                                }
                            } else {
                                // A partial grant is handled like a refusal, clearing the flag so
                                // the next touch asks again.
                                permissionRequesting = false;
                                ToastUtils.showShort("获取权限失败");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            permissionRequesting = false;
                            ToastUtils.showShort("获取权限失败");
                        }
                    });
        } else {
            if (!recognizerStarted) {
                Translator.getInstance().setListener(activity, recognizeListener);
                recognizerStarted = true;
            }
        }
    }


    /**
     * Handles only tlsType 0. Error code 0 closes the guide popup if it is showing and saves both
     * texts, using the result's uuid as voiceId. Code 607001 keeps the popup open and switches it
     * to a no-sound message. Other codes do nothing.
     */
    public ResultListener recognizeListener = new ResultListener() {
        @Override
        public void onResult(int tlsType, RecognitionData data) {
            switch (tlsType) {
                case 0:
                    //语音翻译模块返回结果
                    if (data.getErrorCode() == 0) {
                        if (guideView != null && guideView.isShow()) {
                            guideView.showTranslating();
                            guideView.dismiss();
                        }
                        saveVoiceRecord(data.getSourceText(), data.getTargetText(), data.getUuid());
                    } else {
                        if (data.getErrorCode() == 607001) {
                            guideView.showTranslating();
                            guideView.setImage(R.mipmap.no_voice_icon);
                            guideView.setAlter("请说话大声或换个安静的环境 试试");
                            guideView.setTitle("未检测到声音");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private long pressTime = 0; // 记录按下按钮的时间
    private long longPressThreshold = 600; // 长按阈值，单位为毫秒
    /**
     * Armed by a short tap and cleared when the next short tap stops recognition; it carries over
     * from one touch to the next.
     */
    private boolean canClose = false;
    /**
     * Y position at ACTION_DOWN, used by ACTION_MOVE to measure an upward drag.
     */
    private float touchStartY = 0;

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The very first touch, or the first after a refusal, only starts the permission
            // request and is consumed. Later touches go on to recording.
            if (!permissionRequesting) {
                startRecognition();
                return true;   // 这次触摸事件就结束，留给权限回调来收尾
            }
            // Also reached while a permission request is pending; until the grant arrives,
            // recognizerStarted is false and the toast below is shown.
            if (recognizerStarted) {
                // Every event is dropped unless AppUtils.checkVipPermission(true) returns true.
                if (AppUtils.checkVipPermission(true)) {
                    // Set on every event from the touched view, so the record saved later carries
                    // the side last touched.
                    if (v.getId() == R.id.tv_chinese) {
                        translateType = 0;
                    } else {
                        translateType = 1;
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            //进行翻译动作
                            pressTime = System.currentTimeMillis(); // 记录按下按钮的时间
                            touchStartY = event.getY();
                            // The left button translates the source language into the target; the
                            // right button reverses the pair.
                            Translator.getInstance().translate(translateType == 0 ? sourceLanguage.getCode() : targetLanguage.getCode(),
                                    translateType == 0 ? targetLanguage.getCode() : sourceLanguage.getCode());
                            showRecordPopup();
                            break;
                        case MotionEvent.ACTION_UP:
                            if (guideView == null) break;
                            // Measured against the 600 ms threshold: for example, a press of 300
                            // ms counts as a tap and one of 900 ms as a long press.
                            long pressDuration = System.currentTimeMillis() - pressTime; // 计算按钮按压的时长
                            // A tap is a two-step action. The first tap arms canClose and the
                            // second tap stops recognition. A long press stops it on release, but
                            // only while the popup is showing.
                            if (pressDuration < longPressThreshold) {
                                // 如果按下和抬起的时间间隔小于设定的长按阈值，认为是短按
                                guideView.setAlter("再次点击按钮停止识别");
                                if (canClose) {
                                    canClose = false;
                                    // pageIndex is reset before stop, so the reload after the
                                    // saved result takes the page-1 path and replaces the list.
                                    pageIndex = 1;
                                    Translator.getInstance().stop();
                                    guideView.showLoading();
                                } else {
                                    canClose = true;
                                }
                            } else {
                                // 否则认为是长按
                                guideView.setAlter("松开翻译，上划取消");
                                if (popupView != null && popupView.isShow()) {
                                    pageIndex = 1;
                                    Translator.getInstance().stop();
                                    guideView.showLoading();
                                }
                            }
                            break;

                        case MotionEvent.ACTION_MOVE:
                            //上划取消翻译动作
                            float scrollY = touchStartY - event.getY();
                            if (scrollY > AutoSizeUtils.dp2px(context, 80)) {
                                //弹窗已经弹出，才取消翻译
                                if (popupView != null && popupView.isShow()) {
                                    // Cancels only while the popup is showing; otherwise the
                                    // upward drag is ignored.
                                    Translator.getInstance().cancel();
                                    popupView.dismiss();
                                }
                            }

                            break;
                    }
                }

            } else {
                ToastUtils.showShort("请授权SD卡和麦克风权限进行翻译");
            }
            // Every touch is consumed, so the buttons get no click handling of their own.
            return true;
        }
    };


    /**
     * Posts the recognized pair with type 1 for the left button and type 2 for the right, matching
     * how updateList splits rows. On success it reloads pageIndex, which the stop paths have reset
     * to 1; on failure only a toast is shown.
     */
    private void saveVoiceRecord(String sourceText, String targetText, String voiceId) {
        //保存当前翻译记录
        Map<String, Object> params = new HashMap<>();
        params.put("source", sourceLanguage.getCode());
        params.put("target", targetLanguage.getCode());
        params.put("content", sourceText);
        params.put("transResult", targetText);
        params.put("voiceId", voiceId);
        params.put("type", translateType == 0 ? 1 : 2);
        RxHttp.postEncryptJson("api/translate/addUserVoice")
                .addAll(params)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        loadPage(pageIndex);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtils.showShort("保存失败，请稍后再试");
                    }
                });
    }
}
