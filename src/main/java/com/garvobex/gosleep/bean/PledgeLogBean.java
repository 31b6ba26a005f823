/*
 * One pledge record: a currency code, an expiry date, a state, a quantity, an income and a list of
 * UpRatio entries. Every field has a plain getter and setter.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class PledgeLogBean {

    private int currency;
    /**
     * Stored as a long number, whereas PledgedConfirm keeps its expire_date as a string.
     */
    private long expire_date;
    /**
     * state is a long, so comparisons with int constants widen them to long.
     */
    private long state;
    private String quantity;
    private String income;
    private List<UpRatio> up_quality;

    public List<UpRatio> getUp_quality() {
        return up_quality;
    }

    public void setUp_quality(List<UpRatio> up_quality) {
        this.up_quality = up_quality;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public long getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(long expire_date) {
        this.expire_date = expire_date;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
