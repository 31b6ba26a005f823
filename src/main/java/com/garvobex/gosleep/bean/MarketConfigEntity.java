/*
 * Holds market settings as plain fields with getters and setters. Only getFee_rate adds logic,
 * replacing an empty rate with "0" on read. The class is Serializable, so it can be passed through
 * Java serialization.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

import zcy.applibrary.utils.EmptyUtils;

public class MarketConfigEntity implements Serializable {
    /**
     * fee_rate and durability_rate_limit are kept as Strings, so any numeric use needs parsing by
     * the caller.
     */
    private String fee_rate;
    private int price_type;
    private int quality_limit;
    private String quality_limit_name;
    private String durability_rate_limit;
    private int sale_duration;
    private int waiting_second;

    public String getQuality_limit_name() {
        return quality_limit_name;
    }

    public void setQuality_limit_name(String quality_limit_name) {
        this.quality_limit_name = quality_limit_name;
    }

    public String getDurability_rate_limit() {
        return durability_rate_limit;
    }

    public void setDurability_rate_limit(String durability_rate_limit) {
        this.durability_rate_limit = durability_rate_limit;
    }

    /**
     * When EmptyUtils.isEmpty reports fee_rate empty, the getter returns "0" so a missing rate
     * reads as zero. The stored field is left unchanged, so a value given to setFee_rate may not
     * be what the getter returns.
     */
    public String getFee_rate() {
        return EmptyUtils.isEmpty(fee_rate)?"0":fee_rate;
    }

    public void setFee_rate(String fee_rate) {
        this.fee_rate = fee_rate;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public int getQuality_limit() {
        return quality_limit;
    }

    public void setQuality_limit(int quality_limit) {
        this.quality_limit = quality_limit;
    }

    public int getSale_duration() {
        return sale_duration;
    }

    public void setSale_duration(int sale_duration) {
        this.sale_duration = sale_duration;
    }

    public int getWaiting_second() {
        return waiting_second;
    }

    public void setWaiting_second(int waiting_second) {
        this.waiting_second = waiting_second;
    }
}
