/*
 * Describes one entry of a menu: an image resource id, a type key from the string constants below,
 * a title and optional extra text, all given to the constructor together. It matches AboutUsEntity
 * without the VIP fields. Keys that appear in both classes hold identical strings, so a type
 * compared with either class's constant gives the same result.
 */
package cn.cyroro.translate.entity;

public class CenterCategoryEntity {

    /**
     * 当前版本
     */
    public static final String CURRENT_VERSION = "current_version";

    /**
     * 历史记录
     */
    public static final String HISTORY_VOICE = "history_voice";

    /**
     * 语音收藏
     */
    public static final String COLLECTION = "Collection_voice";

    /**
     * 广告 反馈 设置
     */
    public static final String ADVERTISING_FEEDBACK_AND_SETTING = "advertising_feedback_and_setting";

    /**
     * board  看板娘功能入口
     */
    public static final String SETTING_MODEL="setting_model";

    /**
     * 反馈
     */
    public static final String FEED_BACK = "feedback";
    /**
     * FEED_BACK_VIP differs from FEED_BACK only by its suffix, so they are separate keys; a check
     * for one does not match the other.
     */
    public static final String FEED_BACK_VIP = "feedbackvip";
    /**
     * 在线客服
     */
    public static final String ONLINE_SERVICE = "online_service";

    /**
     * 个性推荐
     */
    public static final String PERSONALIZED_RECOMMENDATION = "personalized_recommendation";

    /**
     * 地区推荐
     */
    public static final String REGIONAL_RECOMMENDATION = "regional_recommendation";

    /**
     * 关于我们
     */
    public static final String ABOUT_US = "about_us";

    /**
     * 隐私声明
     */
    public static final String PRIVACY_STATEMENT = "privacy_statement";

    /**
     * 第三方SDK 列表
     */
    public static final String THIRD_PARTY_SDK_LIST = "third_party_sdk_list";

    /**
     * 用户权限
     */
    public static final String USER_PERMISSIONS = "user_permissions";

    /**
     * 图片
     */
    private int resId;
    /**
     * 类型
     */
    private String type;
    /**
     * 标题
     */
    private String title;

    /**
     * Extra display text with no constraint; the constructor accepts null here.
     */
    private String other;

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

    /**
     * The argument order differs from AboutUsEntity: resId comes first, then type and title. Type
     * and title are both strings, so swapping them at a call site compiles without error and
     * silently mislabels the row.
     */
    public CenterCategoryEntity(int resId, String type, String title, String other) {
        this.resId = resId;
        this.type = type;
        this.title = title;
        this.other = other;
    }

}
