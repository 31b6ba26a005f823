/*
 * Plain data holder for an order-pool exchange, with getters and setters and no checks. It carries
 * the pool id, the exchange amount and share count as BigDecimal, and a bank name.
 */
package com.garvobex.gosleep.UI.home.bean;

import java.math.BigDecimal;

public class RobOrderBean {

    private String orderPoolId;// 订单池ID
    /**
     * BigDecimal keeps the amounts exact; any field may be null until its setter is called.
     */
    private BigDecimal exchangeSum;// 兑换金额
    private BigDecimal payCount;// 兑换份数
    private String bankName;

    public String getOrderPoolId() {
        return orderPoolId;
    }

    public void setOrderPoolId(String orderPoolId) {
        this.orderPoolId = orderPoolId;
    }

    public BigDecimal getExchangeSum() {
        return exchangeSum;
    }

    public void setExchangeSum(BigDecimal exchangeSum) {
        this.exchangeSum = exchangeSum;
    }

    public BigDecimal getPayCount() {
        return payCount;
    }

    public void setPayCount(BigDecimal payCount) {
        this.payCount = payCount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

}
