/*
 * Central list of the HTTP addresses the app calls: two base URLs and relative endpoint paths
 * grouped by prefix (app, translate, pay, order, ad, user, map). Each base URL ends with "/" and
 * no path starts with a slash, so a base and a path join by plain string concatenation into one
 * address with a single slash between them. The class holds only static final strings and no
 * logic.
 */
package app.api;

/**
 * Every field is a compile-time constant that Java inlines into the classes that read it, so
 * changing a value needs those classes recompiled; joining BASE_URL_TRANSLATE and GET_CONFIG
 * yields the base followed directly by api/app/getConfig.
 */
public final class ApiPaths {
    /**
     * 服务端地址
     */
    public static final String BASE_URL_TRANSLATE = "http://app-api.example/";
    /**
     * Second, HTTPS base host kept separate from BASE_URL_TRANSLATE; nothing in this class ties a
     * path to a host, so the caller decides which base each path joins.
     */
    public static final String BASE_URL_MAP = "https://api.map.baidu.com/";

    /**
     * 获取APP配置信息
     */
    public static final String GET_CONFIG = "api/app/getConfig";
    /**
     * 普通文字翻译
     */
    public static final String GENERAL_TRANSLATE = "api/translate/getGeneralTranslate";
    /**
     * 图片翻译
     */
    public static final String PICTURE_TRANSLATE = "api/translate/getPictureTranslate";
    /**
     * 添加收藏
     */
    public static final String ADD_USER_COLLECT = "api/translate/addUserCollect";
    /**
     * 音频列表（分页）
     */
    public static final String USER_VOICE_LIST = "api/translate/getUserVoiceListByPage";
    /**
     * 保存音频
     */
    public static final String ADD_USER_VOICE = "api/translate/addUserVoice";
    /**
     * 收藏列表
     */
    public static final String USER_COLLECT_LIST = "api/translate/getUserCollectList";
    /**
     * 删除某条收藏
     */
    public static final String DEL_USER_COLLECT = "api/translate/delUserCollect";
    /**
     * 删除某条语音
     */
    public static final String DEL_USER_VOICE = "api/translate/delUserVoice";
    /**
     * 用户历史记录列表
     */
    public static final String USER_HISTORY_LIST = "api/translate/getUserHistoryList";
    /**
     * 清空历史记录
     */
    public static final String CLEAR_USER_HISTORY = "api/translate/clearUserHistory";
    /**
     * 删除某条历史记录
     */
    public static final String DEL_USER_HISTORY = "api/translate/delUserHistory";
    /**
     * 文档翻译
     */
    public static final String DOC_TRANSLATE = "api/translate/getDocTranslate";
    /**
     * 用户文档列表
     */
    public static final String DOC_TRANSLATE_LIST = "api/translate/getDocTranslateList";
    /**
     * 查询订单
     */
    public static final String QUERY_ORDER = "api/pay/queryOrder";
    /**
     * 查询文档翻译结果
     */
    public static final String QUERY_DOC_TRANSLATE_RESULT = "api/translate/queryDocTranslateResult";
    /**
     * 获取订单价格
     */
    public static final String GET_PRICE = "api/order/getPrice";
    /**
     * 广告浏览上报
     */
    public static final String AD_VIEW = "api/ad/view";
    /**
     * 微信登录
     */
    public static final String LOGIN_BY_WX = "api/user/loginByWx";
    /**
     * 创建订单
     */
    public static final String CREATE_ORDER = "api/pay/createOrder";
    /**
     * 退出登录
     */
    public static final String LOGOUT = "api/user/logout";
    /**
     * token登录
     */
    public static final String LOGIN_BY_USER_TOKEN = "api/user/loginByUserToken";
    /**
     * 用户反馈
     */
    public static final String FEEDBACK = "api/user/feedback";
    /**
     * 广告上报
     */
    public static final String AD_REPORTS = "api/ad/reports";
    /**
     * 更新资料
     */
    public static final String UPDATE_INFO = "api/user/updateInfo";
    /**
     * 分类列表
     */
    public static final String CATEGORY_LIST = "api/translate/getCategoryList";
    /**
     * 地图上报
     */
    public static final String REPORT_EVENT_TRACK = "api/map/reportEventTrack";
    /**
     * 舌象列表
     */
    public static final String TONGUE_CONTENT_LIST = "api/translate/getTongueContentList";
    /**
     * 语音翻译
     */
    public static final String VOICE_TRANSLATE = "api/translate/getVoiceTranslate";
    /**
     * 获取用户免费次数
     */
    public static final String USER_FREE_COUNT = "api/translate/getUserFreeCount";
    /**
     * 增加用户免费次数
     */
    public static final String ADD_USER_FREE = "api/translate/addUserFree";

    /**
     * 获取优惠券
     */
    public static final String COUPONS = "api/order/getCoupons";
}
