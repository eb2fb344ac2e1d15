/*
 * Holds a mutable pair of text and an int head, set together by the constructor and then read or
 * replaced one at a time.
 */
package cn.cyroro.translate.entity;

public class VRMarqueeEntity {

    private String text;
    private int head;

    public VRMarqueeEntity(String text, int head) {
        this.text = text;
        this.head = head;
    }

    public int getHead() {
        return head;
    }

    public String getText() {
        return text;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public void setText(String text) {
        this.text = text;
    }
}
