/*
 * Carries the reply to a bind request: a result string, a guest flag stored as a string, and the
 * bound UserEntity. It has no logic, and every field starts null.
 */
package cn.cyroro.translate.entity;

public class BindWxEntity {

    private String isGuest;
    private String result;
    private UserEntity user;

    public String getIsGuest() {
        return isGuest;
    }

    public String getResult() {
        return result;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setIsGuest(String isGuest) {
        this.isGuest = isGuest;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

}
