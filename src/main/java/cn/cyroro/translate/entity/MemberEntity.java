/*
 * Groups the purchasable price plans with the available payment methods. Both lists start null,
 * and each setter replaces its list whole rather than merging.
 */
package cn.cyroro.translate.entity;

import java.util.List;

public class MemberEntity {

    private List<ProductEntity> payPrices;
    private List<PayWayEntity> payWays;

    public List<ProductEntity> getPayPrices() {
        return payPrices;
    }

    public List<PayWayEntity> getPayWays() {
        return payWays;
    }

    public void setPayPrices(List<ProductEntity> payPrices) {
        this.payPrices = payPrices;
    }

    public void setPayWays(List<PayWayEntity> payWays) {
        this.payWays = payWays;
    }

}
