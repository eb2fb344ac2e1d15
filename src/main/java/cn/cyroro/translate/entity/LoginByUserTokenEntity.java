/*
 * Carries the reply to a token-based login: a login flag, a session id, VIP validity and time, and
 * a nested UserBean with the account profile. Unlike LoginEntity, it uses its own nested user type
 * instead of UserEntity and has no first-login flag. The two replies therefore cannot share
 * handling code without converting between user types. No method does more than read or write a
 * field.
 */
package cn.cyroro.translate.entity;

public class LoginByUserTokenEntity {

    /**
     * An int flag; an unset value reads as 0, so a missing field and a zero from the source look
     * the same.
     */
    private int isLogin;
    /**
     * Spelled all lowercase, so any code that maps source keys onto field names must use
     * "sessionid" exactly.
     */
    private String sessionid;
    private UserBean user;
    private int vipIsValid;
    /**
     * vipTime appears both here and inside UserBean. Nothing here keeps the two in step, so they
     * can hold different values.
     */
    private String vipTime;

    public int getIsLogin() {
        return isLogin;
    }

    public String getSessionid() {
        return sessionid;
    }

    public UserBean getUser() {
        return user;
    }

    public int getVipIsValid() {
        return vipIsValid;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setVipIsValid(int vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    /**
     * It is a static nested class, so it can be created without an outer LoginByUserTokenEntity
     * instance.
     */
    public static class UserBean {

        private String avatar;
        /**
         * A whole-number balance; an absent value reads as 0.
         */
        private int coinAmount;
        private String email;
        /**
         * fullVipTime, shortVipTime and vipTime are three separate strings that are never parsed
         * here, so whatever format the source sends is stored as it is.
         */
        private String fullVipTime;
        private int id;
        private String intro;
        private String lastLoginImei;
        private String mobile;
        private String nickName;
        private String shortVipTime;
        private String userCreateTime;
        private String vipTime;
        /**
         * wxOpenid and wxUnionid are plain strings that stay null when the source leaves them out.
         */
        private String wxOpenid;
        private String wxUnionid;

        public String getAvatar() {
            return avatar;
        }

        public int getCoinAmount() {
            return coinAmount;
        }

        public String getEmail() {
            return email;
        }

        public String getFullVipTime() {
            return fullVipTime;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getLastLoginImei() {
            return lastLoginImei;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getShortVipTime() {
            return shortVipTime;
        }

        public String getUserCreateTime() {
            return userCreateTime;
        }

        public String getVipTime() {
            return vipTime;
        }

        public String getWxOpenid() {
            return wxOpenid;
        }

        public String getWxUnionid() {
            return wxUnionid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCoinAmount(int coinAmount) {
            this.coinAmount = coinAmount;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFullVipTime(String fullVipTime) {
            this.fullVipTime = fullVipTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLastLoginImei(String lastLoginImei) {
            this.lastLoginImei = lastLoginImei;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setShortVipTime(String shortVipTime) {
            this.shortVipTime = shortVipTime;
        }

        public void setUserCreateTime(String userCreateTime) {
            this.userCreateTime = userCreateTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }

        public void setWxOpenid(String wxOpenid) {
            this.wxOpenid = wxOpenid;
        }

        public void setWxUnionid(String wxUnionid) {
            this.wxUnionid = wxUnionid;
        }
    }
}
