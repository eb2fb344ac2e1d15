/*
 * Shared compile-time constants: flag values, request and error codes, service credentials, page
 * and coupon identifiers, ad slot names and preference keys, grouped into nested interfaces by
 * purpose. Every field is implicitly public static final, and callers read the values directly.
 * BannerKeys is the exception: three of its app ids are not constants but are read from the
 * UserModeConfig singleton.
 */
package cn.cyroro.translate.common;

public interface AppConstants {

    /**
     * The 0/1 pairs mirror the int switches in UserModeConfig, which treat only 1 as on. Any other
     * value reads as off there.
     */
    int defaultMode = 0;
    int enabledFlag = 1;
    int disabledFlag = 0;
    int activeFlag = 1;

    /**
     * Compile-time constant, so its value is copied into every class that uses it. Changing it
     * means recompiling those callers too.
     */
    int requestCode = 125634;

    // 搜索位置标签
    String searchPositionTab = "search_position tab";

    // 不能返回
    String canNotBack = "can_not_back";

    // 翻译服务参数及所需权限
    interface TranslateApi {
        String appId = "YOUR_TRANSLATE_APP_ID";
        String secretKey = "YOUR_TRANSLATE_SECRET_KEY";
        /**
         * The array reference is final but its elements are not. Reassigning an element changes
         * the permission list for every caller in the process.
         */
        String[] permissions = {"android.permission.RECORD_AUDIO"};
    }

    // 权限标志
    interface PermissionFlags {
        int defaultFlag = 1;
    }

    // Vip反馈文字
    interface VipFeedbackText {

        String vipPrivilegeText = "VIP特权";
        String userFeedbackText = "用户反馈";

    }

    // 页面标识
    interface NavigationKeys {
        /**
         * These strings identify pages, and other code may compare against them. Each value must
         * stay exactly as written, even where it differs in spelling or case from the field name.
         */
        String limitIntroduce = "limit_introduce";
        String map = "map";
        String homeTown = "home_town";
        String homeTownSearch = "home_town_searcy";
        String vr = "vr";
        String introduceScenicSpot = "introduce_scenic_spot";
        String scenicSpot = "scenic_spot";
        String mine = "mine";
        String mapSearch = "map_search";
        String scenicSpotSearch = "ScenicSpotSearch";
        String abroad = "abroad";
        String vrFreeTime = "vr_free_time";
        String vipPkg = "vip_pkg";

    }

    // 优惠券
    interface CouponKeys {
        String coupon1 = "coupon1";
        String coupon2 = "coupon2";
        String coupon3 = "coupon3";
        String coupon4 = "coupon4";
        String couponFirstShow = "coupon_first_show";
    }

    // 地图参数
    interface MapKeys {

        String baiduMapInitSuccess = "baidu_map_init_success";

        int mapSuccessCode = 320500;

        int mapErrorCode = 15000;
        int mapErrorCode1 = 15001;
        int mapErrorCode2 = 23001;
        int mapErrorCode3 = 15002;

    }

    // 广告位ID
    interface BannerKeys {
        String payReturnUnlock = "Payreturnunlock";
        String launch = "launch";
        String vipBanner = "VipBanner";
        String myBottom = "my_bottom";
        String scenicspotBanner = "ScenicspotBanner";
        String vrBanner1 = "VRBanner1";
        /**
         * These three are not compile-time constants. They are evaluated once, when BannerKeys is
         * first initialized, which also forces UserModeConfig to load. A later setUserModeConfig
         * call does not change them for the rest of the process.
         */
        String toutiaoAppId = UserModeConfig.getInstance().getToutiaoAppid();
        String gdtAppId = UserModeConfig.getInstance().getGdtAppid();
        String ksAppId = UserModeConfig.getInstance().getKsAppid();

    }

    // 三方App参数
    interface ThirdPartyAppIds {
        // 友盟
        String tencentAppId = "YOUR_UMENG_APP_KEY";
        // 微信
        String wechatAppId = "YOUR_WECHAT_APP_ID";
        String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";
    }

    // 存储
    interface PreferenceKeys {
        String firstLogin = "first_login"; // 登录
        /**
         * UserModeConfig reads and writes its cached JSON under this same string literal, so the
         * two must stay identical.
         */
        String translateConfig = "translate_config"; // 配置
        String cookie = "cookie";
        String agreement = "agreement"; // 协议
        String userAvatar = "user_avatar"; // 头像
        String userSign = "user_sign"; // 签名
        String nickName = "nick_name"; // 昵称
        String uid = "uid";
        String phoneNum = "phone_num"; // 手机号

        // 专属优惠
        String vipDiscountTime = "vip_discount_time"; // 到时专属优惠展示VIP

        // 是否展示任务中心
        String isShowTask = "is_show_task";
        String isAdConfirm = "is_ad_confirm";
        String personalizedRecommendation = "personalized_recommendation"; // 个性化推荐
        String advertisingFeedbackAndSetting = "advertising_feedback_and_setting"; // 广告反馈和设置

        String regionalRecommendation = "regional_recommendation";


        // SharePreference存储
        String vrGuideFirst = "vr_guide_first";
        String payWay = "pay_way";

        String homeTownGuideFirst = "home_town_guide_first";

        String showMinePopupData = "show_mine_popub_data";

        String coupon2Downtime = "coupon2_downtime";
        String isReviceSoupon = "is_revice_soupon";
        String isShowIntroduce = "is_show_introduce";
        String coupon1Downtime = "coupon1_downtime";
        /**
         * Each coupon has separate keys for its countdown, its next claim time, whether it was
         * claimed and whether it was shown. A new coupon needs a full matching set.
         */
        String coupon1ReviceDowntime = "coupon1_revice_downtime";// 优惠券1下次领取时间

        // 用户创建时间
        String userCreateTime = "user_create_time";
        String sevenDayDowntime = "seven_day_downtime";

        String couponId = "coupon_id";
        String payCountNotVip = "pay_count_not_vip";
        String zuid = "zuid";

        String payVipPageCount = "pay_vip_page_count"; // vip会员页面购买次数

        // 保存当前日期
        String pageSaveDate = "page_save_date";

        /**
         * 优惠券2下次领取时间
         */
        String coupon2ReviceDowntime = "coupon2_revice_downtime";
        String isReviceSoupon3 = "is_revice_soupon_3";

        /**
         * 用户观看广告次数
         */
        String userSeeAdCount = "user_see_ad_count";

        /**
         * 优惠券是否已经领取过
         */
        String isReviceSoupon1 = "is_revice_soupon_1";
        /**
         * 优惠券是否已经领取过
         */
        String isReviceSoupon2 = "is_revice_soupon_2";
        /**
         * 优惠券是否已经领取过
         */
        String isReviceSoupon4 = "is_revice_soupon_4";

        /**
         * 优惠券是否展示
         */
        String isShowSoupon1 = "is_show_soupon_1";
        /**
         * 优惠券是否展示
         */
        String isShowSoupon3 = "is_show_soupon_3";
        /**
         * 优惠券是否展示
         */
        String isShowSoupon2 = "is_show_soupon_2";
        /**
         * 优惠券是否展示
         */
        String isShowSoupon4 = "is_show_soupon_4";

        String isShowSoupon2Retain = "is_show_soupon_2_retain";


        // 拍照翻译 选择的语言
        String cameraToLanguageIndex = "camera_to_language_index";
        String homeToLanguageIndex = "home_to_language_index";
        String bgmToggleState = "bgm_toggle_state";
        String voiceToLanguageIndex = "voice_to_language_index";
        String travelToLanguageIndex = "travel_to_language_index";
        String isStartTravelModel = "is_start_travel_model";
    }
}
