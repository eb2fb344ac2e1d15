/*
 * Holds a method's id, image and name as given, plus a select flag, which is the only mutable
 * field.
 */
package cn.cyroro.translate.entity;

/** A payment method offered with the membership prices. */
public class PayWayEntity {

    private String id;
    private String image;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this entry; nothing here clears the flag on other methods.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
