/*
 * Describes one purchasable price plan: channels, discounted and initial prices, id, name, price
 * type, quantity and remark, plus a local select flag. Prices and quantity are strings, so any
 * arithmetic needs parsing first.
 */
package cn.cyroro.translate.entity;

public class ProductEntity {

    /**
     * channel : 支付宝,微信
     * discountPrice : 0.01
     * id : HY-0001
     * initialPrice : 9.00
     * name : 包年
     * priceType : 5
     * quantity : 1
     * remark : 包年送永久
     */
    private String channel;
    /**
     * Kept as text, so a value like "9.00" keeps its two decimals. Parsing it to a double would
     * turn "0.01" into an inexact binary value.
     */
    private String discountPrice;
    private String id;
    private String initialPrice;
    private String name;
    private int priceType;
    private String quantity;
    private String remark;
    /**
     * Not among the sample keys. It starts false, so a new item reads as unselected. It is a boxed
     * Boolean, though: after setSelect(null), any unboxing check throws NullPointerException.
     */
    private Boolean select = false;

    public String getChannel() {
        return channel;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getId() {
        return id;
    }

    public String getInitialPrice() {
        return initialPrice;
    }

    public String getName() {
        return name;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitialPrice(String initialPrice) {
        this.initialPrice = initialPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

}
