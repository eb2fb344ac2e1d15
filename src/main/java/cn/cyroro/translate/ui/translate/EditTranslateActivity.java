/*
 * Hosts a text-input translation screen: the user types text, picks source and target languages,
 * and then either opens a result screen for that text or reopens a past entry from a history list
 * fetched from the server. The language choice is kept as two stored indices read through
 * MMKVConstant. updateLanguageLabels resolves them against a cached language list, and every
 * picker change calls it again. Typing toggles between the history panel and the translate and
 * clear buttons through the TextWatcher callbacks. EventBus messages can clear the input or open
 * the picker, so the activity registers in initView and unregisters in onDestroy.
 */
package cn.cyroro.translate.ui.translate;

import app.translate.LanguageSelectListener;
import app.translate.LanguageManager;
import app.translate.AnalyticsUtils;

import app.util.AppUtils;

import app.helper.ToastHelper;

import app.popup.PopupUtils;

import io.reactivex.rxjava3.functions.Consumer;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyroro.translate.R;
import cn.cyroro.translate.adapter.TranslateHistoryAdapter;
import cn.cyroro.translate.dialog.ButtomGeneralLgView;
import cn.cyroro.translate.entity.CollectionEntry;
import cn.cyroro.translate.entity.EventMessage;
import cn.cyroro.translate.entity.LanguageEntry;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.utils.MMKVConstant;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.daldero.library.net.entity.base.ApiEncryptPageResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.error.NetErrorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 文本翻译
 * Text Translate
 */
public class EditTranslateActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.pll_top)
    public LinearLayout pllTop;
    @BindView(R.id.tv_left_lg)
    public TextView tv_left_lg;
    @BindView(R.id.tv_right_lg)
    public TextView tv_right_lg;
    @BindView(R.id.btn_clear)
    public ImageView btnClear;
    @BindView(R.id.rlv_history)
    public RecyclerView rlvHistory;
    @BindView(R.id.ll_history_root)
    public LinearLayout ll_history_root;
    @BindView(R.id.tv_translate)
    public TextView tv_translate;
    private TranslateHistoryAdapter historyAdapter;

    /**
     * Fixed at construction and handed to the picker, so the positions the picker reports are
     * stored and later read back against this same list.
     */
    private List<LanguageEntry> languageList = LanguageManager.getInstance().getCachedLanguages();
    /**
     * Both stay null until updateLanguageLabels first runs, and are replaced on each language
     * change; they are passed to the picker and the result screen as the current pair.
     */
    private LanguageEntry fromLanguage;
    private LanguageEntry toLanguage;

    /**
     * Records two analytics events before launching, so each entry to the screen counts under both
     * names, then starts the activity with fade-in and fade-out animations.
     */
    public static void start(Activity activity) {
        AnalyticsUtils.trackEvent("Text");
        AnalyticsUtils.trackEvent("Text_input");
        Intent intent = new Intent(activity, EditTranslateActivity.class);
        ActivityUtils.startActivity(intent, R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_translate;
    }

    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy; without it the 15001 and 15002
        // messages would never reach onGetMessage.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(pllTop)
                .init();
        // Needs the views already bound so tv_left_lg and tv_right_lg exist, and fills
        // fromLanguage and toLanguage before any click can use them.
        refreshLanguages(EditTranslateActivity.this);
        et_content.addTextChangedListener(this);
        // Creates historyAdapter; a loadHistory response calls setNewInstance on it, so it must
        // exist before any history request completes.
        setupHistoryList();

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        // Any other code, including 15000 which this class posts itself, falls through and is
        // ignored.
        switch (message.getCode()) {
            case 15001:
                et_content.setText("");
                break;
            case 15002:
                // The payload must be an Integer: a null payload fails on unboxing and any other
                // type fails the cast. 0 opens the picker for the left language, any other value
                // opens it for the right.
                int type = (Integer) message.getData();
                showLanguagePicker(type);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with no keyword each time the screen returns to the foreground, so the
        // list is refreshed on every return.
        loadHistory(1, "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only text counts as empty: for example "   " trims to "", which shows the
        // history panel and hides the clear and translate buttons; any visible character reverses
        // all three.
        if (s.toString().trim().isEmpty()) {
            ll_history_root.setVisibility(View.VISIBLE);
            btnClear.setVisibility(View.GONE);//文本编辑删除
            tv_translate.setVisibility(View.GONE);//文本编辑翻译
        } else {
            btnClear.setVisibility(View.VISIBLE);
            ll_history_root.setVisibility(View.GONE);
            tv_translate.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_translate, R.id.pll_top, R.id.btn_close, R.id.btn_clear, R.id.tv_left_lg, R.id.tv_right_lg, R.id.btn_clear_history})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tv_translate:
                AnalyticsUtils.trackEvent("Text_input_translate");
                String source = et_content.getText().toString();

                // Checks the raw text, so only a truly empty field is rejected here; the button
                // itself is hidden while the trimmed text is empty.
                if (TextUtils.isEmpty(source)) {
                    ToastUtils.showShort("请输入翻译内容");
                    return;
                }

                // The result screen opens only when this check returns true; otherwise the click
                // ends here.
                if (AppUtils.checkVipPermission(true, "Text", true)) {
                    GeneralTranslateRelultActivity.startFromText(EditTranslateActivity.this,fromLanguage,toLanguage,source);
                }
                break;
            case R.id.btn_clear:
                et_content.setText("");
                break;
            case R.id.tv_left_lg:
                showLanguagePicker(0);
                break;
            case R.id.tv_right_lg:
                showLanguagePicker(1);
                break;
            case R.id.btn_clear_history:
                clearHistory();
                break;
            case R.id.btn_close:
                finish();
                break;
            // Taps on pll_top, which is bound to this handler, land here and do nothing.
            default:
                break;
        }
    }

    /**
     * Static wrapper that only delegates to updateLanguageLabels; initView and both picker
     * callbacks go through it.
     */
    private static void refreshLanguages(EditTranslateActivity activity) {
        activity.updateLanguageLabels();
    }

    /**
     * Builds the request body with the page number and adds keyword only when searchContent is
     * non-empty; every call shown passes page 1 and an empty string, so keyword is never sent.
     */
    private void loadHistory(int current, String searchContent) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", current);
        if (!TextUtils.isEmpty(searchContent)) {
            param.put("keyword", searchContent);
        }
        // RxLife.to(this) binds the subscription to this activity's lifecycle.
        RxHttp.postEncryptJson("api/translate/getUserHistoryList")
                .addAll(param)
                .asEncryptPageResponse(CollectionEntry.class)
                .to(RxLife.to(this)).subscribe(new Consumer<ApiEncryptPageResponse<CollectionEntry>>() {
                    @Override
                    public void accept(ApiEncryptPageResponse<CollectionEntry> response) throws Throwable {
                        ArrayList<CollectionEntry> data = response.getEncryptData();
                        // setNewInstance replaces the whole list with this page rather than
                        // appending, so the adapter shows only the latest page 1.
                        getHistoryAdapter(EditTranslateActivity.this).setNewInstance(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Failures are only logged; the list keeps whatever it last showed.
                        Log.e("EditTranslateActivity", new StringBuilder().append("current listerror:").append(throwable.getMessage()).toString(), throwable);
                    }
                });
    }

    private static TranslateHistoryAdapter getHistoryAdapter(EditTranslateActivity activity) {
        return activity.historyAdapter;
    }

    private void setupHistoryList() {
        rlvHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        historyAdapter = new TranslateHistoryAdapter();
        rlvHistory.setAdapter(historyAdapter);
        // The position the adapter passes is used directly as an index into historyAdapter's data
        // in onHistoryItemClick.
        historyAdapter.setOnItemClickListener((adapter, view, currentCount) -> onHistoryItemClick(adapter, view, currentCount));
    }

    private void onClearHistorySuccess(String str) throws Throwable {
        ToastHelper.showShortText("已清空历史记录!");
        // Reloads page 1 after a successful clear, so the emptied list comes back from the server
        // rather than being cleared locally.
        loadHistory(1, "");
    }

    private void onClearHistoryFailed(Throwable throwable) throws Throwable {
        // Maps the failure to a numeric code and hands it to onReloginCode; no toast is shown on
        // this path.
        int code = NetErrorHelper.toErrorCode(throwable);
        onReloginCode(code);
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        AnalyticsUtils.trackEvent("Text_input_record");
        CollectionEntry item = historyAdapter.getData().get(position);
        GeneralTranslateRelultActivity.startFromCollection(currentActivity, item);
    }

    private void showLanguagePicker(int direction) {
        AnalyticsUtils.trackEvent("Switch");
        // direction selects which side the picker edits: 0 for the left language, anything else
        // for the right, as onItemSelected below checks.
        PopupUtils.showPopup(currentActivity, new ButtomGeneralLgView(
                currentActivity,
                fromLanguage,
                toLanguage,
                direction,
                languageList,
                new LanguageSelectListener(){

                    @Override
                    public void onLanguageChanged(LanguageEntry fromLanguage, LanguageEntry toLanguage) {
                        // Swaps the two stored indices and ignores the pair passed in. For
                        // example, left 3 and right 7 become left 7 and right 3, then the labels
                        // and fields are rebuilt from the swapped indices.
                        int tempIndex = MMKVConstant.INSTANCE.getTextLeftLanguageIndex();
                        MMKVConstant.INSTANCE.setTextLeftLanguageIndex(MMKVConstant.INSTANCE.getTextRightLanguageIndex());
                        MMKVConstant.INSTANCE.setTextRightLanguageIndex(tempIndex);
                        refreshLanguages(EditTranslateActivity.this);
                    }

                    @Override
                    public void onItemSelected(int position, LanguageEntry data) {
                        if (direction == 0) {
                            MMKVConstant.INSTANCE.setTextLeftLanguageIndex(position);
                        } else {
                            MMKVConstant.INSTANCE.setTextRightLanguageIndex(position);
                        }
                        refreshLanguages(EditTranslateActivity.this);
                        // Store first, refresh second: refreshLanguages reads the index just
                        // written. The 15000 message then goes to any subscriber; this activity's
                        // own handler has no case for it.
                        EventBus.getDefault().post(new EventMessage<>(15000));
                    }
                }
        ));
    }

    private void updateLanguageLabels() {
        int leftPosition = MMKVConstant.INSTANCE.getTextLeftLanguageIndex();
        int rightPosition = MMKVConstant.INSTANCE.getTextRightLanguageIndex();
        // Both indices come from storage and are used without a bounds check, so each must be a
        // valid position in languageList or get throws.
        fromLanguage = languageList.get(leftPosition);
        toLanguage = languageList.get(rightPosition);

        tv_left_lg.setText(fromLanguage.getName());
        tv_right_lg.setText(toLanguage.getName());
    }

    private void clearHistory() {
        // Success and failure go to onClearHistorySuccess and onClearHistoryFailed; the response
        // string itself is not inspected.
        RxHttp.postEncryptJson("api/translate/clearUserHistory")
                .asEncryptResponse(String.class)
                .to(RxLife.to(this))
                .subscribe(str -> onClearHistorySuccess(str), th -> onClearHistoryFailed(th)
                );
    }
}
