/*
 * Holds an order number plus the values the payment step needs. There are no setters, so every
 * field keeps the value it was built with and stays null if absent.
 */
package cn.cyroro.translate.entity;

/** A created order: either WeChat pay parameters or a pay page's address. */
public class OrderEntity {

    private String orderNo;
    private String payUrl;
    private PayParam payParam;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public PayParam getPayParam() {
        return payParam;
    }

    /**
     * Holds the seven values of a WeChat pay request, all strings including the timestamp; nothing
     * here checks that they are present.
     */
    public static class PayParam {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String paypackage;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPaypackage() {
            return paypackage;
        }

        public String getSign() {
            return sign;
        }
    }
}
