package cn.cyroro.translate.ui.splash;

import app.helper.ObjectUtils;
import app.helper.PrefsHelper;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.AdContentEntity;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.ui.home.MainActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.daldero.library.ad.AdCallbacks;
import com.daldero.library.ad.api.AdManagerHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * Ad splash screen. It shows launch ads unless ads are off or the user has a valid VIP status.
 * Otherwise it opens MainActivity and finishes itself.
 */
public class SplashADActivity extends BaseActivity {

    private boolean adFinished;

    private static final int SPLASH_DELAY_MS = 3000;
    private FrameLayout adContainer;
    private boolean isStopped;

    private static final int STATUS_OK = 1;


    public static void start(Activity activity) {
        ActivityUtils.startActivity(new Intent(activity, SplashADActivity.class),
                R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    /**
     * The request is tied to this activity through RxLife. A successful response goes to
     * onAdListLoaded, and errors are passed to onAdError.
     */
    private void loadAd() {
        RxHttp.postEncryptJson("api/ad/viewlaunch")
                .asEncryptResponseList(AdContentEntity.class)
                .to(RxLife.to(this))
                .subscribe(this::onAdListLoaded, SplashADActivity::onAdError );
    }

    private void onAdListLoaded(List<AdContentEntity> adList) throws Throwable {
        showAd(adList);
    }

    /**
     * A null or empty list shows nothing, and no navigation happens on this path.
     */
    private void showAd(List<AdContentEntity> adList) {
        if (ObjectUtils.isEmpty(adList)) {
            return;
        }

        // Render List ads
        new AdManagerHolder().loadAdAndShow(adList, adContainer
                ,new AdCallbacks() {
                    @Override
                    public void onAdShow(int adLogId) {
                        super.onAdShow(adLogId);
                    }
                    @Override
                    public void onClick(int adLogId) {
                        super.onClick(adLogId);
                    }
                    @Override
                    public void onFail(int adLogId,
                                       @NotNull String message,
                                       int code) {
                        super.onFail(adLogId, message, code);
                        // The failure and close callbacks both mark the ad as finished and then
                        // leave for MainActivity.
                        adFinished = true;
                        goToMain();

                    }

                    @Override
                    public void onClose() {
                        super.onClose();
                        adFinished = true;
                        goToMain();
                    }


                });
    }

    private void goToMain() {
        MainActivity.launch(this);
        finish();
    }

    @Override
    public void initData() {
        adContainer.setVisibility(View.VISIBLE);
        // Ads load only when the config allows ads and the VIP status is not valid. Every other
        // case goes straight to MainActivity.
        if (UserModeConfig.getInstance().isShowAd()) {
            //判断是否vip
            if (!UserModeConfig.getInstance().isVipIsValid()) {
                loadAd();
            } else {
                goToMain();
            }
        } else {
            goToMain();
        }
    }

    @Override
    public void initView() {
        adContainer = findViewById(R.id.fl_root);
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_ad;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // After the agreement has been accepted, coming back from onStop skips the ad and goes to
        // MainActivity. The ad views were already removed in onStop.
        if (PrefsHelper.getBoolean("agreement"))
            if (isStopped)
                goToMain();
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        // onResume reads this flag. The ad container is emptied so no ad view stays attached while
        // the screen is stopped.
        isStopped = true;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    private static void onAdError(Throwable error) throws Throwable {
    }


}
