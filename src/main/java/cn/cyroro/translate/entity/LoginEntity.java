/*
 * Carries a login reply: first-login and logged-in flags as ints, a session id, VIP validity and
 * time, and the user as a UserEntity. It has every field of LoginByUserTokenEntity plus
 * isFirstLogin, and its user has a different type.
 */
package cn.cyroro.translate.entity;

public class LoginEntity {

    /**
     * Int flags default to 0 when never set, so "absent" and "zero" cannot be told apart.
     */
    private int isFirstLogin;
    private int isLogin;
    private String sessionid;
    private UserEntity user;
    private int vipIsValid;
    private String vipTime;

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getSessionid() {
        return sessionid;
    }

    public UserEntity getUser() {
        return user;
    }

    public int getVipIsValid() {
        return vipIsValid;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public void setVipIsValid(int vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

}
