/*
 * Holds coupon data as plain getter and setter pairs: a CouponEntity carries a list of PayCoupons,
 * and each PayCoupons carries its own fields plus one ConfigJson with further coupon terms. Every
 * value, including money, minimum price and valid time, is kept as a String, so any parsing or
 * comparison is left to the caller.
 */
package cn.cyroro.translate.entity;

import java.util.List;

/**
 * 优惠券模型
 */
public class CouponEntity {

    /**
     * Null until setPayCoupons is called; the getter hands back the stored list itself.
     */
    private List<PayCoupons> payCoupons;

    public List<PayCoupons> getPayCoupons() {
        return payCoupons;
    }

    public void setPayCoupons(List<PayCoupons> payCoupons) {
        this.payCoupons = payCoupons;
    }

    /**
     * A non-static inner class, so creating one in Java code needs an enclosing CouponEntity
     * instance; ConfigJson likewise needs an enclosing PayCoupons.
     */
    public class PayCoupons {

        private ConfigJson configJson;
        private String money;
        private String name;
        private String id;
        private String remark;

        public ConfigJson getConfigJson() {
            return configJson;
        }

        public void setConfigJson(ConfigJson configJson) {
            this.configJson = configJson;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public class ConfigJson {

            private String minPrice;
            private String remark;
            private String validTime;

            public String getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getValidTime() {
                return validTime;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }
        }
    }


}
