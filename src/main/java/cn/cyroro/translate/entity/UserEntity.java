/*
 * Holds one user's profile as plain fields, each with a getter and a setter that read or replace
 * it with no checks, so any value, null included, is stored exactly as given.
 */
package cn.cyroro.translate.entity;

public class UserEntity {

    private String avatar;
    /**
     * A primitive int, so it reads 0 until a setter assigns it, never null.
     */
    private int coinAmount;
    private String email;
    /**
     * The time fields are kept as strings with no parsing here, so their format is whatever the
     * setter received.
     */
    private String fullVipTime;
    /**
     * Also a primitive int that defaults to 0 when unset, so 0 cannot be told apart from an id
     * that was never filled in.
     */
    private int id;
    private String intro;
    private String lastLoginImei;
    private String mobile;
    private String nickName;
    private String shortVipTime;
    private String userCreateTime;
    private String vipTime;
    /**
     * The two Wx identifiers are stored independently, and nothing here requires one whenever the
     * other is present.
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
