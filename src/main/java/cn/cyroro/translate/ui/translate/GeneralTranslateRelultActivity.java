/*
 * Shows the result of a text translation, opened either with a source language, a target language
 * and text, or with a saved collection entry. initView reads the intent extras into
 * sourceLanguage, targetLanguage, content and collectionEntry. requestTranslate, called from
 * initData, depends on those fields: it sends a server request only in the text case, and a
 * collection entry is shown from its stored result. Every button goes through click, which can
 * collect, copy, share, expand or play speech for either side. Leaving through a language label
 * records that side in closeResult, and onDestroy posts it as an event. The playing flag blocks a
 * new playback until the speech task reports it has finished.
 */
package cn.cyroro.translate.ui.translate;

import app.translate.LanguageManager;
import app.translate.AnalyticsUtils;

import app.util.AppUtils;

import cn.cyroro.translate.utils.DeviceUtils;
import app.helper.TtsHelper;
import app.helper.ShareUtils;

import app.popup.PopupUtils;

import com.blankj.utilcode.util.VolumeUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.CollectionEntry;
import cn.cyroro.translate.entity.EventMessage;
import cn.cyroro.translate.entity.GeneralTranslateEntity;
import cn.cyroro.translate.entity.LanguageEntry;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.utils.PlayAudioHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.mlsdk.tts.MLTtsAudioFragment;
import com.huawei.hms.mlsdk.tts.MLTtsCallback;
import com.huawei.hms.mlsdk.tts.MLTtsConfig;
import com.huawei.hms.mlsdk.tts.MLTtsEngine;
import com.huawei.hms.mlsdk.tts.MLTtsError;
import com.huawei.hms.mlsdk.tts.MLTtsWarn;
import com.microsoft.cognitiveservices.speech.ResultReason;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import rxhttp.wrapper.param.RxHttp;

import com.lxj.xpopup.interfaces.OnSelectListener;

import org.greenrobot.eventbus.EventBus;

public class GeneralTranslateRelultActivity extends BaseActivity {

    private final static String ZH_HANS_LANGUAGE = "zh-Hans";
    private final static String ZH_HANS_ST_VOICE = "zh-Hans-st-1";

    @BindView(R.id.tv_asr_content)
    public TextView tv_asr_content;
    @BindView(R.id.tv_result_content)
    public TextView tv_result_content;
    @BindView(R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.iv_translate_play)
    public ImageView iv_translate_play;
    @BindView(R.id.iv_translate_other_play)
    public ImageView iv_translate_other_play;
    @BindView(R.id.pll_top)
    public LinearLayout pllTop;
    @BindView(R.id.tv_left_lg)
    public TextView tv_left_lg;
    @BindView(R.id.tv_right_lg)
    public TextView tv_right_lg;
    @BindView(R.id.btn_collect)
    public ImageView btnCollect;
    @BindView(R.id.ll_root_language)
    public LinearLayout llRootLanguage;
    @BindView(R.id.spin_translate_kit)
    public SpinKitView spinTranslateKit;
    @BindView(R.id.spin_translate_other_kit)
    public SpinKitView spinTranslateOtherKit;

    private LanguageEntry sourceLanguage;
    private LanguageEntry targetLanguage;
    private String content;
    /**
     * Non-null only when the screen was opened from a collection entry; requestTranslate then
     * sends no request.
     */
    private CollectionEntry collectionEntry;
    private MLTtsEngine ttsEngine;

    /**
     * -1 means no event is posted on destroy; 0 means the left language label closed the screen
     * and 1 means the right one did; onDestroy posts the value with code 15002.
     */
    private int closeResult = -1;
    /**
     * Set to true just before a playback task starts and cleared through setPlaying when it
     * reports back; playAudio refuses to start while it is true.
     */
    private boolean playing = false;

    /**
     * Becomes true when the server confirms a collect or when the opened entry has getIsCollect()
     * == 1; after that a collect click only shows a toast and sends no request.
     */
    private boolean collected = false;


    /**
     * The casts pick the Parcelable overload of putExtra, and initView reads these keys back with
     * getParcelableExtra; "data" is not set here, which is how initView chooses the text path.
     */
    public static void startFromText(Activity activity, LanguageEntry fromLanguage, LanguageEntry toLanguage, String content) {
        AnalyticsUtils.trackEvent("Text_result");
        Intent intent = new Intent(activity, GeneralTranslateRelultActivity.class);
        intent.putExtra("from_language", (Parcelable) fromLanguage);
        intent.putExtra("to_language", (Parcelable) toLanguage);
        intent.putExtra("translate_content", content);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Puts the entry under "data", the key whose presence makes initView take the collection path
     * and skip the translate request.
     */
    public static void startFromCollection(Activity activity, CollectionEntry collectionEntry) {
        AnalyticsUtils.trackEvent("Text_result");
        Intent intent = new Intent(activity, GeneralTranslateRelultActivity.class);
        intent.putExtra("data", collectionEntry);
        ActivityUtils.startActivity(intent);
    }

    /**
     * One handler serves all twelve bound views and switches on the view id; the binding class
     * attaches a debouncing listener to each of them that forwards here.
     */
    @OnClick({R.id.btn_again, R.id.btn_close, R.id.btn_share, R.id.btn_extend, R.id.btn_copy, R.id.btn_collect, R.id.iv_more, R.id.tv_left_lg, R.id.tv_right_lg, R.id.tv_asr_content, R.id.iv_translate_other_play, R.id.iv_translate_play})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_again:
                AnalyticsUtils.trackEvent("Text_result_again");
                // Posts code 15001 with value 0 before finishing, so a subscriber can start a new
                // translation after this screen closes.
                EventBus.getDefault().post(new EventMessage(15001, 0));
                finish();
                break;
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_collect:
                AnalyticsUtils.trackEvent("Text_result_collection");
                // Stops a second collect of the same result; only a toast is shown.
                if (collected) {
                    ToastUtils.showShort("已收藏成功!");
                    return;
                }
                collectTranslation();
                break;
            case R.id.btn_copy:
                AnalyticsUtils.trackEvent("Text_result_copy");
                DeviceUtils.copyToClipboard(tv_result_content.getText().toString());
                ToastUtils.showShort("翻译结果复制成功");
                break;
            case R.id.btn_extend:
                AnalyticsUtils.trackEvent("Text_result_expand");
                TranslateLandActivity.actionStart(this, tv_result_content.getText().toString());
                break;
            case R.id.btn_share:
                AnalyticsUtils.trackEvent("Text_result_share");
                ShareUtils.shareText(tv_result_content.getText().toString(), this);
                break;
            case R.id.iv_translate_other_play:
                AnalyticsUtils.trackEvent("Text_result_translation");
                // In the collection path a language stays null when its code is missing from the
                // cached list, so the play button then does nothing.
                if (targetLanguage != null) playAudio(1, tv_result_content.getText().toString(), targetLanguage.getCode());
                break;
            case R.id.iv_translate_play:
                AnalyticsUtils.trackEvent("Text_result_original");
                if (sourceLanguage != null) playAudio(0, tv_asr_content.getText().toString(), sourceLanguage.getCode());
                break;
            case R.id.tv_left_lg:
                // closeResult must be set before finish(), because onDestroy reads it to decide
                // which event value to post.
                closeResult = 0;
                finish();
                break;
            case R.id.tv_right_lg:
                closeResult = 1;
                finish();
                break;
            case R.id.tv_asr_content:
                finish();
                break;
            case R.id.iv_more:
                showMoreMenu();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_general_translate_result;
    }

    @Override
    public void initData() {
        requestTranslate();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(pllTop)
                .init();
        // The "data" extra decides the mode; in the collection mode the language bar is made
        // INVISIBLE, so it still takes up its space but cannot be seen.
        if (getIntent().getSerializableExtra("data") != null) {
            llRootLanguage.setVisibility(View.INVISIBLE);
            try {
                collectionEntry = (CollectionEntry) getIntent().getSerializableExtra("data");
                // A linear scan matches the entry's source and target codes against the cached
                // languages, keeps the first match for each and stops once both are found; a code
                // with no match leaves that field null, which turns off playback and collecting.
                for (LanguageEntry language : LanguageManager.getInstance().getCachedLanguages()) {
                    if (sourceLanguage == null &&
                            language.getCode().equals(collectionEntry.getSource())) {
                        sourceLanguage = language;
                    }
                    if (targetLanguage == null &&
                            language.getCode().equals(collectionEntry.getTarget())) {
                        targetLanguage = language;
                    }
                    if (targetLanguage != null && sourceLanguage != null) {
                        break;
                    }
                }
                // content is kept so that collectTranslation sends the original text for this
                // entry too.
                content = collectionEntry.getContent();
                showResult(collectionEntry.getContent(), collectionEntry.getTransResult());
                if (collectionEntry.getIsCollect() == 1) {
                    collected = true;
                    btnCollect.setImageResource(R.mipmap.ic_translate_collect);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Both language extras must be present, because getName() is called on them directly;
            // content may be null and is then sent as is.
            sourceLanguage = getIntent().getParcelableExtra("from_language");
            targetLanguage = getIntent().getParcelableExtra("to_language");
            content = getIntent().getStringExtra("translate_content");
            tv_left_lg.setText(sourceLanguage.getName());
            tv_right_lg.setText(targetLanguage.getName());
        }

    }

    @Override
    public boolean isImmersionBarEnabled() {
        // The status bar is set up directly with ImmersionBar in initView.
        return false;
    }

    /**
     * Sends the two language codes, the original content and the result text currently on screen.
     * RxLife.to ties the subscription to this activity, so the callbacks do not run after it is
     * gone. A success marks the result as collected.
     */
    private void collectTranslation() {
        if (sourceLanguage == null || targetLanguage == null) return;
        if (sourceLanguage.getCode() == null || targetLanguage.getCode() == null) return;
        String transResult = tv_result_content.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("source", sourceLanguage.getCode());
        params.put("target", targetLanguage.getCode());
        params.put("content", content);
        params.put("transResult", transResult);
        RxHttp.postEncryptJson("api/translate/addUserCollect")
                .addAll(params)
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(s -> onCollectSuccess(s), throwable -> onCollectFailure(throwable));
    }

    /**
     * Returns without a request for collection entries or when either language or its code is
     * null. Otherwise it shows a progress dialog, which both result callbacks close.
     */
    private void requestTranslate() {
        if (collectionEntry != null) return;


        if (sourceLanguage == null || targetLanguage == null) return;

        if (sourceLanguage.getCode() == null || targetLanguage.getCode() == null) return;
        showCommonSubmitDialog("");
        Map<String, String> params = new HashMap<>();
        params.put("source", sourceLanguage.getCode());
        params.put("target", targetLanguage.getCode());
        params.put("content", content);
        RxHttp.postEncryptJson("api/translate/getGeneralTranslate")
                .addAll(params)
                .asEncryptResponse(GeneralTranslateEntity.class)
                .to(RxLife.to(this))
                .subscribe(entity -> onTranslateSuccess(entity), throwable -> onTranslateFailure(throwable));
    }

    /**
     * Shows the original text next to the returned translation, then closes the progress dialog.
     */
    private void onTranslateSuccess(GeneralTranslateEntity entity) throws Throwable {
        showResult(content, entity.getTransResult());
        dismissCommonSubmiDialog();
    }

    /**
     * On any request error the original text is still shown, with a fixed failure message as the
     * result.
     */
    private void onTranslateFailure(Throwable throwable) throws Throwable {
        dismissCommonSubmiDialog();
        showResult(content, "翻译失败");
    }

    /**
     * Sets collected and switches the icon, so later collect clicks are stopped in click.
     */
    private void onCollectSuccess(String string) throws Throwable {
        collected = true;
        btnCollect.setImageResource(R.mipmap.ic_translate_collect);
        ToastUtils.showShort("收藏成功");
    }

    /**
     * Static because it only shows a toast and touches no activity state.
     */
    private static void onCollectFailure(Throwable throwable) throws Throwable {
        ToastUtils.showShort("收藏失败");
    }

    /**
     * Sets both panes: the original text on top and the result, or the failure message, below.
     */
    private void showResult(String text, String result) {
        tv_asr_content.setText(text);
        tv_result_content.setText(result);
    }

    /**
     * type 0 plays the original text with the source language and drives spinTranslateKit and
     * iv_translate_play; any other value plays the result and drives the "other" pair. The checks
     * run in order: VIP permission, a playback already running, then whether PlayAudioHelper maps
     * the language code to a non-empty value. The first failing check stops the call.
     */
    private void playAudio(int type, String text, String language) {
        if (AppUtils.checkVipPermission(true, "Text")) {
            if (playing) {
                ToastUtils.showShort("请等待上一句播放完成后操作!");
                return;
            }

            if (PlayAudioHelper.INSTANCE.getLanguageCode(language).isEmpty()) {
                ToastUtils.showShort("当前的语言类型不支持播报，请等待更新!");
                return;
            }
            new StringBuilder().append("音量==").append(VolumeUtils.getVolume(3));
            // Low volume only shows a warning; playback still goes ahead.
            if (TtsHelper.isVolumeLow(GeneralTranslateRelultActivity.this)) {
                ToastUtils.showShort("当前音量过低，请打开手机音量!");
            }
            // The flag is set before the background task is queued, so a quick second tap is
            // refused even before speech begins.
            GeneralTranslateRelultActivity.this.playing = true;
            if (type == 0) {
                spinTranslateKit.setVisibility(View.VISIBLE);
                iv_translate_play.setVisibility(View.INVISIBLE);
            } else {
                spinTranslateOtherKit.setVisibility(View.VISIBLE);
                iv_translate_other_play.setVisibility(View.INVISIBLE);
            }

            // speakText runs on an IO thread; the spinner replaces the play icon until
            // onSpeakResult or onSuccess puts the icon back.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    PlayAudioHelper.INSTANCE.speakText(text, language, reason -> onSpeakResult(type, reason));
                    return null;
                }

                // Called by the speech helper once playback has ended
                private Unit onSpeakResult(int type, ResultReason reason) {
                    // This may run off the main thread, so the flag is reset directly and the view
                    // changes are posted with runOnUiThread. It returns null in place of Unit to
                    // fit the Kotlin function type.
                    setPlaying(GeneralTranslateRelultActivity.this, false);
                    runOnUiThread(() -> {
                        if (type == 0) {
                            spinTranslateKit.setVisibility(View.GONE);
                            iv_translate_play.setVisibility(View.VISIBLE);
                        } else {
                            spinTranslateOtherKit.setVisibility(View.GONE);
                            iv_translate_other_play.setVisibility(View.VISIBLE);
                        }
                    });
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    setPlaying(GeneralTranslateRelultActivity.this, false);
                    runOnUiThread(() -> {
                        if (type == 0) {
                            spinTranslateKit.setVisibility(View.GONE);
                            iv_translate_play.setVisibility(View.VISIBLE);
                        } else {
                            spinTranslateOtherKit.setVisibility(View.GONE);
                            iv_translate_other_play.setVisibility(View.VISIBLE);
                        }
                    });

                }
            });
        }
    }

    /**
     * Menu positions 0 to 3 copy, share, expand and collect the current result; any other position
     * is ignored. Position 3 goes through click(btnCollect), so the duplicate check and the
     * analytics event still apply.
     */
    private void showMoreMenu() {
        PopupUtils.showAttachMenu(this, iv_more, new OnSelectListener() {
            @Override
            public void onSelect(int position, String title) {
                switch (position) {
                    case 0:
                        DeviceUtils.copyToClipboard(tv_result_content.getText().toString());
                        ToastUtils.showShort("翻译结果复制成功");
                        break;
                    case 1:
                        ShareUtils.shareText(tv_result_content.getText().toString(), GeneralTranslateRelultActivity.this);
                        break;
                    case 2:
                        String result = tv_result_content.getText().toString();
                        TranslateLandActivity.actionStart(GeneralTranslateRelultActivity.this, result);
                        break;
                    case 3:
                        click(btnCollect);
                        break;
                }
            }
        });
    }


    /**
     * Builds an ML Kit text-to-speech engine with a fixed language and voice, speed and volume set
     * to 1.0 and a player volume of 20. Its callback only reads the "interrupted" flag from the
     * bundle for event ids 4 and 7; all other callbacks are empty.
     */
    private void initTtsEngine() {
        MLTtsConfig config = new MLTtsConfig()
                .setLanguage("th-TH")
                .setPerson("th-TH-st-1")
                .setSpeed(1.0f)
                .setVolume(1.0f);
        ttsEngine = new MLTtsEngine(config);
        ttsEngine.setPlayerVolume(20);
        ttsEngine.updateConfig(config);
        MLTtsCallback callback = new MLTtsCallback() {
            @Override
            public void onError(String taskId, MLTtsError err) {

            }

            @Override
            public void onWarn(String taskId, MLTtsWarn warn) {

            }

            @Override
            public void onRangeStart(String taskId, int start, int end) {

            }

            @Override
            public void onAudioAvailable(String taskId, MLTtsAudioFragment audioFragment, int offset,
                                         Pair<Integer, Integer> range, Bundle bundle) {

            }

            @Override
            public void onEvent(String taskId, int eventId, Bundle bundle) {
                switch (eventId) {
                    case 4:
                        boolean isInterrupted = bundle.getBoolean("interrupted");
                        break;
                    case 7:
                        boolean isInterrupted2 = bundle.getBoolean("interrupted");
                        break;
                    default:
                        break;
                }
            }
        };
        ttsEngine.setTtsCallback(callback);
    }

    /**
     * Static so the anonymous task can reset the flag through an explicit activity reference; it
     * returns the value it just stored.
     */
    public static boolean setPlaying(GeneralTranslateRelultActivity activity, boolean playing) {
        activity.playing = playing;
        return playing;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a close through a language label posts 15002, carrying 0 or 1; closing any other
        // way posts nothing.
        if (closeResult != -1) {
            EventBus.getDefault().post(new EventMessage<Integer>(15002, closeResult));
        }
    }
}
