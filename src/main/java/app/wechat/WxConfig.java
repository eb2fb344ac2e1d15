/*
 * Constant values for WeChat login; WxApi uses APP_ID to create and register the client, and puts
 * SCOPE and STATE in each authorization request.
 */
package app.wechat;

/**
 * 微信登录的参数设置
 */
public class WxConfig {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 你的开放平台上绑定的对应APP_ID的APP密钥
     */
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * 应用授权作⽤用域，如获取用户个人信息则填写snsapi_userinfo
     */
    public static final String SCOPE = "snsapi_userinfo";

    /**
     * 用于保持请求和回调的状态，授权请求后原样带回给第三方
     */
    public static final String STATE = "wechat_sdk_demo_test_neng";
}
