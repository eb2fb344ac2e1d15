/*
 * Holds an order's number and status code. The number is kept as a string because the sample's 19
 * digits are far beyond int range.
 */
package cn.cyroro.translate.entity;

public class PayResultEntity {

    /**
     * orderNo : 1361485532588781568
     * orderStatus : 1
     */
    private String orderNo;
    private int orderStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

}
