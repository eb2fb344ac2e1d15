/*
 * Holds one scenic spot search hit: name, address, content, an isVr flag, vrUrl and the spot id.
 * Unlike the other scenic classes, its coordinates are doubles, so 31.24587 needs no parsing. A
 * missing coordinate reads as 0.0 rather than null, which is a real point on the map.
 */
package cn.cyroro.translate.entity;

/**
 * description：搜索景点属性
 */
public class SearchScenicSpotsEntity {
    /**
     * isVr : 1
     * placeLat : 31.24587
     * placeLon : 121.325578
     * scenicId : 43
     */

    private String address;
    private String content;
    /**
     * An int flag; the sample uses 1, and an unset value reads as 0. Nothing here ties the flag to
     * whether vrUrl is filled.
     */
    private int isVr;
    private String name;
    /**
     * Primitive doubles cannot hold null, so an absent latitude or longitude silently becomes 0.0.
     */
    private double placeLat;
    private double placeLon;
    private int scenicId;
    private String vrUrl;

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public int getIsVr() {
        return isVr;
    }

    public String getName() {
        return name;
    }

    public double getPlaceLat() {
        return placeLat;
    }

    public double getPlaceLon() {
        return placeLon;
    }

    public int getScenicId() {
        return scenicId;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsVr(int isVr) {
        this.isVr = isVr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceLat(double placeLat) {
        this.placeLat = placeLat;
    }

    public void setPlaceLon(double placeLon) {
        this.placeLon = placeLon;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }
}
