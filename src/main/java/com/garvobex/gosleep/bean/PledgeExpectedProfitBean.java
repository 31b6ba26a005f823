/*
 * Expected outcome of a pledge. It holds the expiry amount and profit ratio as strings, the expiry
 * time as a long and a list of UpRatio entries, each behind plain getters and setters.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

/**
 * 质押收益预期
 */
public class PledgeExpectedProfitBean {
    private String expire_amount;
    private String profit_ratio;
    private long expire_time;
    /**
     * getUp_quality returns this list itself, not a copy, so changes a caller makes to it show up
     * in this bean.
     */
    private List<UpRatio> up_quality;


    public String getExpire_amount() {
        return expire_amount;
    }

    public void setExpire_amount(String expire_amount) {
        this.expire_amount = expire_amount;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public String getProfit_ratio() {
        return profit_ratio;
    }

    public void setProfit_ratio(String profit_ratio) {
        this.profit_ratio = profit_ratio;
    }

    public List<UpRatio> getUp_quality() {
        return up_quality;
    }

    public void setUp_quality(List<UpRatio> up_quality) {
        this.up_quality = up_quality;
    }
}
