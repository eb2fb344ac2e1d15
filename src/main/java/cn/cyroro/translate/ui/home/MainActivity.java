/*
 * Runs the home screen: two bottom tabs swap a translation fragment and a user fragment inside one
 * container, and a middle button opens a separate voice translation activity. Fragments are
 * created on their first selection and are only hidden or shown after that, so each keeps its
 * state. Login events from the event bus fill the shared user config, the HTTP session header and
 * preferences. A repeating 30-second timer uploads ad logs, and onDestroy removes the login
 * observer and cancels the timer. initData selects the map tab through the views and the
 * fragmentManager that initView assigns, so initView must run first.
 */
package cn.cyroro.translate.ui.home;

import app.translate.AnalyticsUtils;

import app.helper.ObjectUtils;
import app.helper.PrefsHelper;
import app.helper.PhotoFileUtils;

import app.json.JsonHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.cyroro.translate.App;
import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.ui.base.BaseFragment;
import cn.cyroro.translate.ui.home.fragment.TranslateFragment;
import cn.cyroro.translate.ui.home.fragment.UserFragment;
import cn.cyroro.translate.ui.home.fragment.VoiceTranslateFragment;
import cn.cyroro.translate.ui.translate.TranslateDocActivity;
import cn.cyroro.translate.ui.translate.TranslateVoiceActivity;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.daldero.library.ad.AdLogData;
import com.daldero.library.ad.api.AdLogUtlis;
import com.daldero.module.user.data.LoginEventData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

import app.event.EventBus;

import api.HttpManager;

import config.AppConfig;

import com.rxjava.rxlife.RxLife;
import rxhttp.wrapper.param.RxHttp;

public class MainActivity extends BaseActivity implements View.OnClickListener, BaseFragment.FragmentInteractionListener {
    public static final int MAX_TABS = 2;
    private TranslateFragment translateFragment;
    private VoiceTranslateFragment voiceFragment;
    private UserFragment userFragment;
    private LinearLayout mapTab;
    private TextView mapText;
    private ImageView mapIcon;
    private LinearLayout mineTab;
    private TextView mineText;
    private ImageView mineIcon;
    private LinearLayout audioMenuButton;//中间音频翻译按钮

    public static final String MODE_HOME_MAP = "home_map";
    public static final String MODE_HOME_VOICE = "home_voice";
    public static final String MODE_VR_OUT_STREET = "vr_out_street";
    public static final String MODE_VR_IN_STREET = "vr_in_street";
    public static final String MODE_HOME_MINE = "home_mine";
    /**
     * Holds the mode last passed to showFragment and is null before the first one; onClick
     * compares against it to ignore taps on the tab already shown.
     */
    private String currentMode;

    private FragmentManager fragmentManager;
    /**
     * Replaced by a new transaction on every showFragment call and committed at the end of that
     * call, so it is not reused afterwards.
     */
    private FragmentTransaction fragmentTransaction;

    //EventBus监听登录信息
    private Observer<LoginEventData> loginObserver = new Observer<LoginEventData>() {
        @Override
        public void onChanged(LoginEventData loginEventData) {

            // Both payloads are JSON strings parsed with Gson; the config goes into the shared
            // singleton before the user fields are read.
            UserModeConfig userModeConfig = new Gson().fromJson(loginEventData.getLoginConfigStr(),
                    UserModeConfig.class);
            UserModeConfig.getInstance().setUserModeConfig(userModeConfig);
            LoginByUserTokenEntity loginByUserTokenEntity = new Gson().fromJson(loginEventData.getLoginUserStr(),
                    LoginByUserTokenEntity.class);
            //添加请求头数据
            HttpManager.INSTANCE.addHeader("sessionid", loginByUserTokenEntity.getSessionid());
            // Set only after the header is added, so code that checks the login flag finds
            // requests already carrying the session.
            UserModeConfig.getInstance().setIsLogin(1);

            PrefsHelper.put("cookie", loginByUserTokenEntity.getSessionid());
            PrefsHelper.put("nick_name", loginByUserTokenEntity.getUser().getNickName());
            PrefsHelper.put("user_avatar", loginByUserTokenEntity.getUser().getAvatar());
            PrefsHelper.put("uid", loginByUserTokenEntity.getUser().getId());
            PrefsHelper.put("user_sign", loginByUserTokenEntity.getUser().getIntro());
            PrefsHelper.put("phone_num", loginByUserTokenEntity.getUser().getMobile());
            PrefsHelper.put("user_create_time", loginByUserTokenEntity.getUser().getUserCreateTime());
            // The crash config receives the nickname and the numeric id converted to text.
            AppConfig.SetDefaultCrashConfig(loginByUserTokenEntity.getUser().getNickName(), String.valueOf(loginByUserTokenEntity.getUser().getId()));
        }
    };
    private CountDownTimer countDownTimer;
    private boolean hasReportedAds = false;

    /**
     * The Uri is stored under "uri", the same key initData reads to open TranslateDocActivity.
     */
    public static void startWithUri(Activity context, Uri uri) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("uri", uri);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    /**
     * Static bridge that lets the timer's anonymous subclass reach the private upload method.
     */
    public static void sendAdLog(MainActivity mActivity, String adLogJson) {
        mActivity.uploadAdLogs(adLogJson);
    }

    /**
     * Returns the field itself, so onFinish restarts the same timer instance that onDestroy later
     * cancels.
     */
    public static CountDownTimer getCountDownTimer(MainActivity mActivity) {
        return mActivity.countDownTimer;
    }

    public static void launch(Activity activity) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, MainActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Hides each fragment created so far; null ones were never added to the container, so they are
     * skipped.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (translateFragment != null) {
            transaction.hide(translateFragment);
        }
        if (userFragment != null) {
            transaction.hide(userFragment);
        }
        if (voiceFragment != null) {
            transaction.hide(voiceFragment);
        }
    }

    /**
     * 上传广告日志到服务器
     */
    private void uploadAdLogs(String adLogURL) {
        // An empty or null log string returns here and sends no request.
        if (ObjectUtils.isEmpty(adLogURL)) {
            return;
        }
        try {
            // The JSON is parsed into a list of AdLogData, wrapped under the key "adData" and
            // posted encrypted to api/ad/reports. RxLife.to(this) ties the subscription to this
            // activity's lifecycle.
            List<AdLogData> dataList = JsonHelper.fromJson
                    (adLogURL, new TypeToken<List<AdLogData>>() {
                    }.getType());
            Map<String, Object> param = new HashMap<>();
            param.put("adData", dataList);
            RxHttp.postEncryptJson("api/ad/reports").addAll(param).asEncryptResponse(String.class)
                    .to(RxLife.to(this))
                    .subscribe(s -> onAdReportSuccess(s), e -> onAdReportError(e));

        } catch (Exception ee) {
            // A parse error or a synchronous failure is printed and swallowed, so the timer goes
            // on calling this method.
            ee.printStackTrace();
        }

    }

    private static void onAdReportError(Throwable e) throws Throwable {
    }

    private static void onAdReportSuccess(String s) throws Throwable {
    }

    /**
     * Example: with the map shown, tapping "mine" hides translateFragment, then creates and adds
     * userFragment because it is null; tapping the map tab later hides both and shows the existing
     * translateFragment.
     */
    private void showFragment(String targetMode) {
        // 记录当前显示模式
        currentMode = targetMode;
        fragmentTransaction = fragmentManager.beginTransaction();
        // 隐藏所有可能已显示的 Fragment
        hideAllFragments(fragmentTransaction);
        switch (targetMode) {
            case MODE_HOME_MAP: // 地图翻译界面
                AnalyticsUtils.trackEvent("Home");
                if (translateFragment == null) {
                    translateFragment = new TranslateFragment();
                    fragmentTransaction.add(R.id.mFrameLayout, translateFragment);
                } else {
                    fragmentTransaction.show(translateFragment);
                }
                break;
            case MODE_HOME_VOICE: // 语音翻译界面
                if (voiceFragment == null) {
                    voiceFragment = new VoiceTranslateFragment();
                    fragmentTransaction.add(R.id.mFrameLayout, voiceFragment);
                } else {
                    fragmentTransaction.show(voiceFragment);
                }
                break;
            case MODE_HOME_MINE: // 我的界面
                AnalyticsUtils.trackEvent("Mine");
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    fragmentTransaction.add(R.id.mFrameLayout, userFragment);
                } else {
                    fragmentTransaction.show(userFragment);
                }
                break;
            // Any other mode, including the two VR constants, leaves every fragment hidden.
            default:
                break;
        }
        // Unlike commit, this does not throw if the activity state is already saved, but the
        // change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        //开始计时
        startCountdown();
        autoLogin();
        //默认展示地图翻译
        selectMapTab(MODE_HOME_MAP);
        // Present only when the screen was opened through startWithUri.
        Uri uri = getIntent().getParcelableExtra("uri");
        if (uri != null) {
            TranslateDocActivity.Launcher.start(this, uri);
        }
    }

    private void startCountdown() {

        // Lasts 30000 ms with 1000 ms ticks; onTick does nothing, so the only effect is an upload
        // every 30 seconds.
        countDownTimer = new CountDownTimer(30000, 1000) {//第一个参数为总时长，第二个参数为时间间隔，每隔1秒回调一次onTick方法

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Restarting here makes the cycle repeat until onDestroy cancels it.
                getCountDownTimer(MainActivity.this).start();//重新开启一次倒计时，如果不重新开启，那么这个倒计时就结束了。需要重新开启才能一直循环！
                sendAdLog(MainActivity.this, AdLogUtlis.INSTANCE.getAdLogJson());
            }
        }.start();//注意：要调用start方法开启倒计时

    }

    @Override
    public void initView() {
        mapTab = findViewById(R.id.tab_map);
        mapText = findViewById(R.id.tv_map);
        mapIcon = findViewById(R.id.iv_map);
        mineTab = findViewById(R.id.tab_mine);
        mineText = findViewById(R.id.tv_mine);
        mineIcon = findViewById(R.id.iv_mine);
        audioMenuButton = findViewById(R.id.btn_menu_audio);
        mineTab.setOnClickListener(this);
        mapTab.setOnClickListener(this);
        audioMenuButton.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();
        // Clears saved photos each time the views are set up.
        PhotoFileUtils.clearPhotos(this);
        //EventBus监听登录信息
        EventBus.get("LoginEventData", LoginEventData.class).observe(loginObserver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_map://点击地图翻译
                //该界面已经是当前界面不做任何处理
                if (MODE_HOME_MAP.equals(currentMode)) return;
                selectMapTab(MODE_HOME_MAP);
                break;
            case R.id.tab_mine://点击到我的界面
                //该界面已经是当前界面不做任何处理
                if (MODE_HOME_MINE.equals(currentMode)) return;
                selectMineTab(MODE_HOME_MINE);
                break;
            case R.id.btn_menu_audio://点击到音频翻译界面（点击不可选中）
                // Opens a separate activity without changing currentMode or the tab highlight.
                TranslateVoiceActivity.Companion.actionStart(currentActivity);
                break;
            default:
                break;
        }
    }

    //界面显示的时候修改地图翻译显示效果
    public void selectMapTab(String tabTag) {
        // Marks map as selected and mine as not selected, then shows the fragment for tabTag.
        mapIcon.setImageResource(R.mipmap.home_tab_select);
        mineIcon.setImageResource(R.mipmap.user_tab_unselect);
        mapText.setTextColor(getResources().getColor(R.color.color_14BCE4));
        mineText.setTextColor(getResources().getColor(R.color.color_A8A8A8));
        showFragment(tabTag);
    }

    //界面显示的时候修改我的界面显示效果
    public void selectMineTab(String tabTag) {
        // Mirror of selectMapTab with the selected and unselected icons and colors swapped.
        mapIcon.setImageResource(R.mipmap.home_tab_no_select);
        mineIcon.setImageResource(R.mipmap.user_tab_select);
        mineText.setTextColor(getResources().getColor(R.color.color_14BCE4));
        mapText.setTextColor(getResources().getColor(R.color.color_A8A8A8));
        showFragment(tabTag);
    }


    @Override
    public void onFragmentResult(Object data, int requestCode) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 程序杀死时须调用，用于保存统计数据
        MobclickAgent.onKillProcess(App.getInstance());
        // Removing the observer and cancelling the timer stops both from calling into this
        // destroyed activity.
        EventBus.get("LoginEventData", LoginEventData.class).removeObserver(loginObserver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
