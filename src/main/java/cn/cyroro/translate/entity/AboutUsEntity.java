/*
 * Holds one row of a menu list: a type key taken from the string constants below, a title, an
 * image resource id, optional extra text, and VIP fields that only setters fill. AboutUsAdapter
 * reads the title and the extra text to draw the row. The type string is what callers compare
 * against the constants to tell rows apart.
 */
package cn.cyroro.translate.entity;

public class AboutUsEntity {

    /**
     * These constants are plain string keys kept in type. Several have the same values as
     * constants in CenterCategoryEntity, for example "history_voice" and "Collection_voice", so a
     * key matches the constant of either class.
     */
    public static final String BIND_WX = "bind_wx";
    /**
     * 会员权益
     */
    public static final String VIP_TIME_LIMIT = "vip_time_vlimit";

    /**
     * 个人消息
     */
    public static final String MY_MESSAGE = "my_message";

    /**
     * MINE_MESSAGE and MY_MESSAGE hold different strings, so a row typed with one never equals the
     * other.
     */
    public static final String MINE_MESSAGE = "mine_message";

    /**
     * 广点通 (关闭广告 反馈 设置)
     */
    public static final String ADVERTISING_FEEDBACK_AND_SETTING = "advertising_feedback_and_setting";


    /**
     * 收藏语音
     */
    public static final String COLLECTION = "Collection_voice";

    /**
     * 在线客服
     */
    public static final String ONLINE_SERVICE = "online_service";

    /**
     * 历史语音
     */
    public static final String HISTORY_VOICE = "history_voice";

    /**
     * 个性推荐(设置)
     */
    public static final String PERSONALIZED_RECOMMENDATION = "personalized_recommendation";

    /**
     * 地区推荐(设置)
     */
    public static final String REGIONAL_RECOMMENDATION = "regional_recommendation";
    /**
     * 邀请好友
     */
    public static final String INVATE_FRIEND = "invate_friend";

    /**
     * 商务合作
     */
    public static final String BUSINESS_COOPERATION = "business_cooperation";
    /**
     * 欺诈举报(设置)
     */
    public static final String FRAUD_REPORT = "fraud_report";


    /**
     * 去好评（五星好评）
     */
    public static final String GIVE_FIVE_STAR="give_five_star";
    /**
     * 分享应用
     */
    public static final String SHARE_APP = "share_app";
    /**
     * bug反馈(反馈)
     */
    public static final String FEED_BACK = "feedback";
    /**
     * 提交反饋(意見建議) 用戶反饋/用户feedback
     */
    public static final String COMMEN_SUGGESTION = "common_suggestion";

    /**
     * 权限设置(设置)
     */
    public static final String USER_PERMISSIONS = "user_permissions";

    /**
     * 清除缓存（系统清理）
     */
    public static final String CLEAR_CACHE = "clear_cache";
    /**
     * 其它设置(设置)
     */
    public static final String OTHER_SETTING = "other_setting";
    /**
     * 隐私声明(其他) 用戶條款
     */
    public static final String PRIVACY_STATEMENT = "privacy_statement";

    /**
     * 开源组件及协议(其他)
     */
    public static final String THIRD_PARTY_SDK_LIST = "third_party_sdk_list";
    /**
     * 当前版本(版本更新)
     */
    public static final String CURRENT_VERSION = "current_version";

    /**
     * app介绍
     */
    public static final String INTRODUCE_APPLICATION = "introduce_application";

    /**
     * 会员时间
     */
    private  String vipTime;

    /**
     * 会员是否有效
     */
    private  int vipIsValid;


    /**
     * Set only by the constructor or setType. Nothing here checks that it is one of the constants,
     * so any string is accepted, null included.
     */
    private String type;
    /**
     * 标题
     */
    private String title;

    /**
     * May be null or empty; AboutUsAdapter then shows a blank tv_number instead.
     */
    private String other;
    /**
     * 资源图片
     */
    private int resId;

    public String getOther() {
        return other;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads 0 when setVipIsValid was never called, because the constructor leaves this field at
     * its default.
     */
    public int getVipIsValid() {
        return vipIsValid;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVipIsValid(int vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    /**
     * Only type, title, resId and other are set here; vipTime stays null and vipIsValid stays 0
     * until their setters run. There is no no-argument constructor, so every instance is built
     * with all four values.
     */
    public AboutUsEntity(String type, String title, int resId,String other) {
        this.type = type;
        this.title = title;
        this.resId = resId;
        this.other=other;
    }

}
