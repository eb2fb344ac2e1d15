package cn.cyroro.translate.entity;

/**
 * note:   拍照翻译
 */
public class PhotoLanguageEntry {

    /**
     * pasteImg : /9j/4AAQSkZJRgABAQE
     * from : en
     * to : zh
     * sumSrc : google ~ listen to music! want to surprise him, but can't find another method before using google, is it amazing or scary?
     * sumDst : Google 丄 听音乐! 想刀螳蜩持卅, 兴尘 不楼仁使用 Google 引 招度这蕖狼像第堋ip屐仃吗?
     */

    private String pasteImg;
    /**
     * Language codes, as in the sample "en" and "zh". The class has only getters, so nothing here
     * assigns the fields.
     */
    private String from;
    private String to;
    private String sumSrc;
    private String sumDst;

    public String getFrom() {
        return from;
    }

    public String getPasteImg() {
        return pasteImg;
    }

    public String getSumDst() {
        return sumDst;
    }

    public String getSumSrc() {
        return sumSrc;
    }

    public String getTo() {
        return to;
    }
}
