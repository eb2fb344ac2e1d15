package OooOoo0;

/**
 * Receives WeChat's sign-in result: the auth code, and the call that fetches the config once the
 * session is stored. Listeners register through {@code App.OooO0oO()}.
 */
public interface o00000O_2 {

    void OooO0o(String code);

    void Oooo000();
}
