/*
 * Describes one scenic spot with the same fields as ScenicSpotBigEntity: ids, name, intro, image
 * path, string coordinates, voiceUrl and vrUrl. Nothing links the two classes, so a change to one
 * is not carried over to the other. The intro can be long free text, as the sample shows.
 */
package cn.cyroro.translate.entity;

public class ScenicSpotEntity {
    /**
     * categoryId : 1
     * intro : 尖下石公柱 为地域 下图景点 儿童馆，孝子亭(封闭中) 请沿路边导向去景点，30.25339          15.13108
     * name : 尖下石公柱
     * placeLat : 24.926157
     * placeLon : 118.704532
     * scenicId : 2
     */

    private int categoryId;
    private String imagePath;
    private String intro;
    private String name;
    /**
     * Both coordinates are strings such as "24.926157" and "118.704532". Callers parse them to
     * doubles, and that parse fails on null or an empty value.
     */
    private String placeLat;
    private String placeLon;
    /**
     * For example, scenicId 2 with categoryId 1 in the sample; both read 0 when unset.
     */
    private int scenicId;
    /**
     * voiceUrl and vrUrl are missing from the sample, so null is an expected value for them.
     */
    private String voiceUrl;
    private String vrUrl;

    public int getCategoryId() {
        return categoryId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getPlaceLat() {
        return placeLat;
    }

    public String getPlaceLon() {
        return placeLon;
    }

    public int getScenicId() {
        return scenicId;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceLat(String placeLat) {
        this.placeLat = placeLat;
    }

    public void setPlaceLon(String placeLon) {
        this.placeLon = placeLon;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }
}
