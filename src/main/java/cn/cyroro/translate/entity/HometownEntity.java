/*
 * Describes a hometown page: address, avatar, intro, nickname, view count, vrUrl, and a list of
 * ScenicList images, each tagged with its parent's id. It has no logic, and fields keep Java
 * defaults (null, or 0 for viewCount) until set.
 */
package cn.cyroro.translate.entity;

import java.util.List;

public class HometownEntity {
    /**
     * address : 广州
     * intro : 广州十景
     * nickName : 广州
     * viewCount : 19
     * vrUrl :
     */

    private String address;
    private String avatarUrl;
    private String intro;
    private String nickName;
    private int viewCount;
    /**
     * The sample above leaves vrUrl blank, so an empty string is an expected value here, not only
     * null.
     */
    private String vrUrl;
    /**
     * Null until setScenicList runs, and the setter stores the given list reference, so callers
     * should check for null before iterating.
     */
    private List<ScenicList> scenicList;

    public String getAddress() {
        return address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getNickName() {
        return nickName;
    }

    public List<ScenicList> getScenicList() {
        return scenicList;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setScenicList(List<ScenicList> scenicList) {
        this.scenicList = scenicList;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    /**
     * It is a static nested class, so an instance needs no enclosing HometownEntity. homeTownId
     * links an image back to its parent, for example 36 in the sample.
     */
    public static class ScenicList {
        /**
         * homeTownId : 36
         */

        private int homeTownId;
        private String imagePath;

        public int getHomeTownId() {
            return homeTownId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setHomeTownId(int homeTownId) {
            this.homeTownId = homeTownId;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
