/*
 * Holds the base URLs and relative request paths used by the networking layer. The five URL fields
 * start empty and are mutable, so they must be assigned before any request is built from them. The
 * RxHttp annotations tag each URL field as a domain: the @DefaultDomain field serves requests that
 * name no domain, and each @Domain field is picked by its name. The path constants have no leading
 * slash so they can be joined to a base URL. Some paths start with "api/" and others do not, so
 * each one only fits the base URL it was written for.
 */
package api;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.annotation.DefaultDomain;
import rxhttp.wrapper.annotation.Domain;

public final class ApiPaths {
    private ApiPaths() {
    }

    @DefaultDomain
    @JvmField
    @NotNull
    public static String defaultUrl = "";

    @Domain(name = "BASE1Url")
    @JvmField
    @NotNull
    public static String base1Url = "";

    @Domain(name = "BASE2Url")
    @JvmField
    @NotNull
    public static String base2Url = "";

    @Domain(name = "BASE3Url")
    @JvmField
    @NotNull
    public static String base3Url = "";

    @Domain(name = "BASE4Url")
    @JvmField
    @NotNull
    public static String base4Url = "";

    /**
     * Kotlin-style singleton handle; it holds no state, because every field is static.
     */
    @NotNull
    public final static ApiPaths INSTANCE = new ApiPaths();

    /**
     * 获取配置
     */
    @NotNull
    public final static String PATH_APP_CONFIG = "api/app/getConfig";

    /**
     * 微信登陆
     */
    @NotNull
    public final static String PATH_WX_LOGIN_BIND = "api/user/loginOrBindByWxCode";

    /**
     * 手机号登录
     */
    @NotNull
    public final static String PATH_LOGIN_MOBILE_NEW = "api/user/loginByMobileNew";

    /**
     * 注销账号
     */
    @NotNull
    public final static String PATH_LOGOUT = "api/user/logout";
    /**
     * 获取验证码
     */
    @NotNull
    public final static String PATH_VERIFY_CODE = "api/user/getVerifyCode";

    /**
     * 登陆
     */
    @NotNull
    public final static String PATH_LOGIN_TOKEN = "api/user/loginByUserToken";

    /**
     * 绑定
     */
    @NotNull
    public final static String PATH_BIND = "user/bind";

    /**
     * 解除绑定
     */
    @NotNull
    public final static String PATH_UNBIND_ACCOUNT = "user/unbindAccountByType";

    /**
     * 绑微信
     */
    @NotNull
    public final static String PATH_BIND_WX = "user/bindWx";

    /**
     * 绑QQ
     */
    @NotNull
    public final static String PATH_BIND_QQ = "user/bindQq";

    /**
     * 登录手机号
     */
    @NotNull
    public final static String PATH_LOGIN_MOBILE = "user/loginByMobile";

    /**
     * 请求广告
     */
    @NotNull
    public final static String PATH_AD_VIEW = "ad/view/";

    /**
     * 聊天接口
     */
    @NotNull
    public final static String PATH_CHAT_LIST = "customer/getUserChatList";

    /**
     * 绑定手机号接口
     */
    @NotNull
    public final static String PATH_BIND_MOBILE = "user/bindMobile";
}
