package cn.cyroro.translate.wxapi;

/**
 * Receives WeChat's sign-in result: the auth code, and the call that fetches the config once the
 * session is stored. Listeners register through {@code App.getWxCodeRegistry()}.
 */
public interface WxLoginListener {

    void onWxCode(String code);

    void requestConfig();
}
