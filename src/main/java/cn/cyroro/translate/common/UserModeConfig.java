/*
 * Holds the user and server-driven settings as one process-wide instance, cached in preferences as
 * JSON. getInstance lazily restores that JSON through Gson, or else falls back to a fresh default
 * object. setUserModeConfig swaps in a new instance, pushes its speech settings into MMKVConstant
 * and saves it under the same key. Toggles are stored as strings or ints and read through boolean
 * helpers that accept only "1" or 1. getCouponEnable combines VIP state, coupon switches and the
 * new-user flag to decide whether a coupon may show.
 */
package cn.cyroro.translate.common;

import app.helper.PrefsHelper;

import android.text.TextUtils;

import cn.cyroro.translate.entity.BarrageEntity;
import cn.cyroro.translate.entity.CouponType;
import cn.cyroro.translate.utils.MMKVConstant;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 使用单例对象，保存配置
 */

public class UserModeConfig {
    /**
     * volatile is what makes the double-checked read in getInstance see a fully built object.
     * Without it, a second thread could observe a partly initialized instance.
     */
    private static volatile UserModeConfig userModeConfig = null;

    /**
     * Starts as empty rather than null, so isGotConfig reports false for a default instance until
     * the server supplies a number.
     */
    private String serviceMobile = "";// 客服电话
    private String serviceweixin = "";// 客服微信
    private String serviceWechat;
    private String isShowVip;// 是否显示VIP
    private String isShowMusic;// 是否显示音乐
    private String serviceMobileHometown;// 客服电话(故乡版)
    private String serviceMobilePay;// 客服电话(支付页)
    private String serviceMobileScenic;// 客服电话(景区)

    // vip相关
    private String vipspree;
    private String vipTime;//VIP时长
    private String vipIsValid;// VIP是否有效

    private String isShowPayType;// 是否显示不同的支付方式
    private String homepaywayid;//支付方式id
    private String isShowAd;// 是否显示广告
    private String homeiappriceid;//IAP商品ID
    private String homeipamoney;//IAP商品金额

    // 限免
    private String theFreeTimeOther;
    private String zuid;
    private String ScaleIsVip = "0";
    private String LimitedViewCheck = "0";//是否开启限免检测
    private String theFreeTime;//限免时间
    private int freetime = 30;//免费时长

    private String isAdConfirm = "1";//广告确认开关，默认：开启
    private String isShowFeedback = "0";//是否显示反馈按钮，默认：关闭
    private String isShowService = "0";//是否显示客服入口，默认不显示

    // 优惠券相关
    private String coupon1 = "0";// 优惠券1开关，默认：关闭
    private String coupon2 = "0";// 优惠券2开关，默认：关闭
    private String coupon3 = "0";// 优惠券3开关，默认：关闭
    private String coupon4 = "0";// 优惠券4开关，默认：关闭

    private BarrageEntity barrageEntity;
    private String homepopup = "1"; //首页弹窗是否显示，默认：显示

    //广告相关
    private String isShowAdPay;
    private String isShowAdPayment;
    private String isShowPopNew;//是否显示免费弹窗；0不显示，1显示

    //广告appid
    private String TTAppid = "";
    private String GDTAppid = "";

    private String speakConfig = "";
    private String speakLanguage = "";
    private String languageType = "";


    //=================以下配置由服务器决定=================
    private int isEnableVipLogin = 0;//VIP登录开关，默认关闭
    private int isEnableLogin = 0;//是否强制登录，默认不是
    private int isEnableFreeCount = 0;//	开启游客和vip翻译条数限制，默认不是
    private int isStoreReview = 0;// 上架审核模式，默认不是
    private String freeCountHint = "";// 游客提醒文字
    private int enableCoupon3 = 0;//优惠券3开关
    private int enableCoupon4 = 0;//优惠券4开关
    private int enableCoupon5 = 0;//优惠券5开关
    private int isNewUser = 0;//是否新用户
    private String filingNumber = "";
    private String filingName = "";

    // ==========================================================
    private String oaid;
    private String CSJAppleId;
    private String ksAppleId;
    private String gdtAppId;


    //=================以下配置由本地决定=================
    private int isLogin; //	登录状态，1为已登录
    private String isGuest;//是否是游客,返回1则按照游客模式显示
    private String isBindWx;//微信绑定后是否已登录，0：没有；1：有


    // ==========================================================
    private UserModeConfig() {
    }


    /**
     * Lazy double-checked singleton. The first call installs the parsed cached config if one
     * exists, otherwise a default instance. A JSON syntax error leaves the default instance in
     * place.
     */
    public static UserModeConfig getInstance() {
        if (userModeConfig == null) {
            synchronized (UserModeConfig.class) {
                if (userModeConfig == null) {
                    UserModeConfig defaultConfig = new UserModeConfig();
                    try {
                        // The key literal must match AppConstants.PreferenceKeys.translateConfig
                        // and the key written in setUserModeConfig. Otherwise the cache written on
                        // one run is never found on the next.
                        String translateConfig = (String) PrefsHelper.get("translate_config", "");
                        if (!TextUtils.isEmpty(translateConfig)) {
                            UserModeConfig config = new Gson().fromJson(translateConfig, UserModeConfig.class);
                            // setUserModeConfig assigns the static field itself and rewrites the
                            // cache, so the null check below sees the parsed object and discards
                            // the default.
                            config.setUserModeConfig(config);
                        }
                    } catch (JsonSyntaxException e) {
                        // 缓存配置无法解析时沿用默认配置
                    }
                    if (userModeConfig == null) {
                        userModeConfig = defaultConfig;
                    }
                }
            }
        }
        return userModeConfig;
    }

    /**
     * Replaces the shared instance with the argument; the receiver's own fields are not used. It
     * copies the argument's speak config, speak language and language type into MMKVConstant, then
     * serializes the argument as JSON so the next getInstance after a restart restores it. This
     * runs outside the class lock, so the last caller wins.
     */
    public void setUserModeConfig(final UserModeConfig userModeConfig) {
        UserModeConfig.userModeConfig = userModeConfig;
        MMKVConstant.INSTANCE.setSpeakConfig(userModeConfig.getSpeakConfig());
        MMKVConstant.INSTANCE.setSpeakLanguage(userModeConfig.getSpeakLanguage());
        MMKVConstant.INSTANCE.setLanguageType(userModeConfig.getLanguageType());
        PrefsHelper.put("translate_config", new Gson().toJson(userModeConfig));
    }

    /**
     * 获取客服电话
     */
    public String getServiceMobile() {
        return serviceMobile;
    }

    /**
     * 设置客服电话
     */
    public void setServiceMobile(String serviceMobile) {
        this.serviceMobile = serviceMobile;
    }

    /**
     * 是否显示VIP
     */
    public String getIsShowVip() {
        return isShowVip;
    }

    /**
     * 设置是否显示VIP
     */
    public void setIsShowVip(String isShowVip) {
        this.isShowVip = isShowVip;
    }

    /**
     * 是否显示VIP
     */
    public boolean isShowVip() {
        // Reads this object's field, while isShowVIP reads the installed singleton. They differ
        // only when called on an instance that has not been passed to setUserModeConfig.
        return "1".equals(isShowVip);
    }

    /**
     * 是否显示VIP
     */
    public boolean isShowVIP() {
        return "1".equals(getInstance().getIsShowVip());
    }

    /**
     * 是否显示音乐
     */
    public boolean isShowMusic() {
        return "1".equals(isShowMusic);
    }

    /**
     * 设置是否显示音乐
     */
    public void setIsShowMusic(String isShowMusic) {
        this.isShowMusic = isShowMusic;
    }

    /**
     * 获取客服电话(故乡版)
     */
    public String getServiceMobileHometown() {
        return serviceMobileHometown;
    }

    /**
     * 设置客服电话(故乡版)
     */
    public void setServiceMobileHometown(String serviceMobileHometown) {
        this.serviceMobileHometown = serviceMobileHometown;
    }

    /**
     * 获取客服电话(支付页)
     */
    public String getServiceMobilePay() {
        return serviceMobilePay;
    }

    /**
     * 设置客服电话(支付页)
     */
    public void setServiceMobilePay(String serviceMobilePay) {
        this.serviceMobilePay = serviceMobilePay;
    }

    public String getServiceMobileScenic() {
        return serviceMobileScenic;
    }

    public void setServiceMobileScenic(String serviceMobileScenic) {
        this.serviceMobileScenic = serviceMobileScenic;
    }

    public String getVipspree() {
        return vipspree;
    }

    public void setVipspree(String vipspree) {
        this.vipspree = vipspree;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(String vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    /**
     * Like most helpers below, it ignores the receiver and reads the current singleton through
     * getInstance().
     */
    public boolean isVipIsValid() {
        return "1".equals(getInstance().getVipIsValid());
    }

    public String getIsShowPayType() {
        return isShowPayType;
    }

    public void setIsShowPayType(String isShowPayType) {
        this.isShowPayType = isShowPayType;
    }

    public String getHomepaywayid() {
        return homepaywayid;
    }

    public void setHomepaywayid(String homepaywayid) {
        this.homepaywayid = homepaywayid;
    }

    public String getIsShowAd() {
        return isShowAd;
    }

    public void setIsShowAd(String isShowAd) {
        this.isShowAd = isShowAd;
    }

    public boolean isShowAd() {
        return "1".equals(getInstance().getIsShowAd());
    }

    public String getHomeiappriceid() {
        return homeiappriceid;
    }

    public void setHomeiappriceid(String homeiappriceid) {
        this.homeiappriceid = homeiappriceid;
    }

    public String getHomeipamoney() {
        return homeipamoney;
    }

    public void setHomeipamoney(String homeipamoney) {
        this.homeipamoney = homeipamoney;
    }

    public String getZuid() {
        return zuid;
    }

    public void setZuid(String zuid) {
        this.zuid = zuid;
    }

    public String getIsAdConfirm() {
        return isAdConfirm;
    }

    public void setIsAdConfirm(String isAdConfirm) {
        this.isAdConfirm = isAdConfirm;
    }

    public boolean isShowAdConfirm() {
        return "1".equals(getInstance().getIsAdConfirm());
    }

    public String getIsShowFeedback() {
        return isShowFeedback;
    }

    public void setIsShowFeedback(String isShowFeedback) {
        this.isShowFeedback = isShowFeedback;
    }

    public boolean isShowFeedback() {
        return "1".equals(getInstance().getIsShowFeedback());
    }

    public String getScaleIsVip() {
        return ScaleIsVip;
    }

    public void setScaleIsVip(String scaleIsVip) {
        ScaleIsVip = scaleIsVip;
    }

    public boolean isShowScaleIsVip() {
        return "1".equals(getInstance().getScaleIsVip());
    }

    public String getTheFreeTime() {
        return theFreeTime;
    }

    public void setTheFreeTime(String theFreeTime) {
        this.theFreeTime = theFreeTime;
    }

    public int getFreetime() {
        return freetime;
    }

    public void setFreetime(int freetime) {
        this.freetime = freetime;
    }

    public String getIsShowService() {
        return isShowService;
    }

    public void setIsShowService(String isShowService) {
        this.isShowService = isShowService;
    }

    public boolean isShowService() {
        return "1".equals(getInstance().getIsShowService());
    }

    public String getLimitedViewCheck() {
        return LimitedViewCheck;
    }

    public void setLimitedViewCheck(String limitedViewCheck) {
        LimitedViewCheck = limitedViewCheck;
    }

    public boolean isShowLimitedViewCheck() {
        return "1".equals(getInstance().getLimitedViewCheck());
    }

    public String getIsShowAdPay() {
        return isShowAdPay;
    }

    public void setIsShowAdPay(String isShowAdPay) {
        this.isShowAdPay = isShowAdPay;
    }

    public String getIsShowAdPayment() {
        return isShowAdPayment;
    }

    public void setIsShowAdPayment(String isShowAdPayment) {
        this.isShowAdPayment = isShowAdPayment;
    }

    public String getIsShowPopNew() {
        return isShowPopNew;
    }

    public void setIsShowPopNew(String isShowPopNew) {
        this.isShowPopNew = isShowPopNew;
    }

    public boolean isShowFreePop() {
        return "1".equals(getInstance().getIsShowPopNew());
    }

    public boolean isVipUser(){
        return "1".equals(UserModeConfig.getInstance().getVipIsValid());
    }

    public String getTTAppid() {
        // An empty stored id falls back to a fixed id. A non-empty one is returned as is, without
        // trimming.
        return TTAppid.isEmpty() ? "YOUR_TT_APP_ID" : TTAppid;
    }

    public void setTTAppid(String TTAppid) {
        this.TTAppid = TTAppid;
    }

    public String getGDTAppid() {
        return GDTAppid;
    }

    public void setGDTAppid(String GDTAppid) {
        this.GDTAppid = GDTAppid;
    }

    public String getServiceweixin() {
        return serviceweixin;
    }

    public void setServiceweixin(String serviceweixin) {
        this.serviceweixin = serviceweixin;
    }

    public String getServiceWechat() {
        return serviceWechat;
    }

    public void setServiceWechat(String serviceWechat) {
        this.serviceWechat = serviceWechat;
    }

    public String getIsShowMusic() {
        return isShowMusic;
    }

    public void setHomepopup(String homepopup) {
        this.homepopup = homepopup;
    }

    public String getHomepopup() {
        return homepopup;
    }

    public void setBarrageEntity(BarrageEntity barrageEntity) {

        this.barrageEntity = barrageEntity;

    }

    public BarrageEntity getBarrageEntity() {
        return barrageEntity;
    }

    public boolean isShowHomepopup() {
        return "1".equals(getInstance().getHomepopup());
    }

    public String getCoupon1() {
        return coupon1;
    }

    public void setCoupon1(String coupon1) {
        this.coupon1 = coupon1;
    }

    public boolean isShowCoupon1() {
        // Trimming makes " 1 " count as on. Any other content, including "true" or an empty
        // string, counts as off.
        return "1".equals(getInstance().getCoupon1().trim());
    }

    public boolean isShowCoupon2() {
        return "1".equals(getInstance().getCoupon2().trim());
    }

    public boolean isShowCoupon3() {
        return "1".equals(getInstance().getCoupon3().trim());
    }

    public boolean isShowCoupon4() {
        return "1".equals(getInstance().getCoupon4().trim());
    }

    public String getCoupon2() {
        return coupon2;
    }

    public void setCoupon2(String coupon2) {
        this.coupon2 = coupon2;
    }

    public String getCoupon3() {
        return coupon3;
    }

    public void setCoupon3(String coupon3) {
        this.coupon3 = coupon3;
    }

    public String getCoupon4() {
        return coupon4;
    }

    public void setCoupon4(String coupon4) {
        this.coupon4 = coupon4;
    }

    public String getTheFreeTimeOther() {
        return theFreeTimeOther;
    }

    public void setTheFreeTimeOther(String theFreeTimeOther) {
        this.theFreeTimeOther = theFreeTimeOther;
    }

    public String getSpeakConfig() {
        return speakConfig;
    }

    public void setSpeakConfig(String speakConfig) {
        this.speakConfig = speakConfig;
    }

    public String getSpeakLanguage() {
        return speakLanguage;
    }

    public void setSpeakLanguage(String speakLanguage) {
        this.speakLanguage = speakLanguage;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }


    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public String getIsGuest() {
        return isGuest;
    }

    public void setIsGuest(String isGuest) {
        this.isGuest = isGuest;
    }

    /**
     * 1：登录状态 其他：未登录状态
     */
    public boolean isLogin() {
        return isLogin == 1;
    }

    public boolean isGuest() {
        return "1".equals(isGuest);
    }

    public boolean isBindWxUnLogin() {
        return "1".equals(isBindWx);
    }

    public String getIsBindWx() {
        return isBindWx;
    }

    public void setIsBindWx(String isBindWx) {
        this.isBindWx = isBindWx;
    }

    /**
     * Any value other than 1, such as 2 or -1, reads as disabled.
     */
    public Boolean getIsEnableFreeCount() {
        return isEnableFreeCount == 1;
    }

    /**
     * True only when the VIP-login switch is 1 and the user is a guest ("1"). For example, switch
     * 1 with isGuest "0" gives false.
     */
    public Boolean getIsEnableVipLogin() {
        return (isEnableVipLogin == 1) && isGuest();
    }

    public void setIsEnableVipLogin(int isEnableVipLogin) {
        this.isEnableVipLogin = isEnableVipLogin;
    }

    /**
     * Either switch alone turns this on. With isEnableLogin 0 and isEnableVipLogin 1 it returns
     * true, so enabling VIP login also implies this forced-login check.
     */
    public Boolean getIsEnableLogin() {
        return (isEnableLogin == 1) || (isEnableVipLogin == 1);
    }

    public void setIsEnableLogin(int isEnableLogin) {
        this.isEnableLogin = isEnableLogin;
    }

    public boolean isGotConfig() {
        // True only when all six strings are non-null and non-empty. One missing field, such as
        // serviceMobileScenic, makes the whole config count as not received.
        return !TextUtils.isEmpty(serviceMobile)
                && !TextUtils.isEmpty(isShowVip)// 是否显示VIP
                && !TextUtils.isEmpty(isShowMusic)// 是否显示音乐
                && !TextUtils.isEmpty(serviceMobileHometown)// 客服电话(故乡版)
                && !TextUtils.isEmpty(serviceMobilePay)// 客服电话(支付页)
                && !TextUtils.isEmpty(serviceMobileScenic);// 客服电话(景区)
    }


    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public Boolean getIsStoreReview() {
        return isStoreReview == 1;
    }

    public String getFreeCountHint() {
        return freeCountHint;
    }

    public String getToutiaoAppid() {
        // A null id falls back to a fixed value, while a present one is trimmed, so " 42 " becomes
        // "42". An empty string is returned as empty, not replaced.
        return CSJAppleId == null ? "YOUR_TOUTIAO_APP_ID" : CSJAppleId.trim();
    }

    public void setToutiaoAppid(String toutiaoAppid) {
        this.CSJAppleId = toutiaoAppid;
    }

    public String getKsAppid() {
        // Unlike the other two ad ids, this one is not trimmed, so surrounding spaces in the
        // stored value are kept.
        return ksAppleId == null ? "YOUR_KS_APP_ID" : ksAppleId;
    }

    public void setKsAppid(String ksAppleId) {
        this.ksAppleId = ksAppleId;
    }

    public String getGdtAppid() {
        return gdtAppId == null ? "YOUR_GDT_APP_ID" : gdtAppId.trim();
    }

    public void setGdtAppid(String gdtAppid) {
        this.gdtAppId = gdtAppid;
    }

    public boolean getEnableCoupon3() {
        return enableCoupon3 == 1;
    }

    public boolean getEnableCoupon4() {
        return enableCoupon4 == 1;
    }

    public boolean getEnableCoupon5() {
        return enableCoupon5 == 1;
    }

    /**
     * The answer is false unless three things hold: VIP is shown, the user's VIP is not valid, and
     * no pay coupon is held in MMKVConstant. After that, COUPON3 and COUPON5 are for existing
     * users and COUPON4 for new users. Example: VIP shown "1", vipIsValid "0", no pay coupon,
     * enableCoupon4 1 and isNewUser 1 give true for COUPON4 and false for COUPON3. Any other
     * CouponType stays false.
     */
    public boolean getCouponEnable(CouponType couponType) {
        boolean couponEnable = false;
        // isShowVip reads this object's field, while isVipIsValid reads the singleton. On the
        // installed instance both come from the same data.
        if (isShowVip() && !isVipIsValid() && (MMKVConstant.INSTANCE.getMPayCoupons() == null)) {
            // Only these three cases set the result. Any other enum constant keeps the false
            // initialised above.
            switch (couponType) {
                case COUPON3:
                    couponEnable = getEnableCoupon3() && !getIsNewUser();
                    break;
                case COUPON4:
                    couponEnable = getEnableCoupon4() && getIsNewUser();
                    break;
                case COUPON5:
                    couponEnable = getEnableCoupon5() && !getIsNewUser();
                    break;
            }
        }
        return couponEnable;
    }

    /**
     * Only exactly 1 marks a new user. The default 0 and any other value count as existing, which
     * makes COUPON3 and COUPON5 eligible and COUPON4 not.
     */
    public Boolean getIsNewUser() {
        return isNewUser == 1;
    }

    public String getFilingNumber() {
        return filingNumber;
    }

    public void setFilingNumber(String filingNumber) {
        this.filingNumber = filingNumber;
    }

    public String getFilingName() {
        return filingName;
    }

    public void setFilingName(String filingName) {
        this.filingName = filingName;
    }
}
