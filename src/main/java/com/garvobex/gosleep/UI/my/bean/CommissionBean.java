/*
 * Holds commission data: the invite code's level, a status code, this level's and the system's
 * commission ratios as decimal strings, and a results string of JSON. The rate getters turn a
 * ratio into a percent label, and parseArray turns results into a typed list with fastjson.
 */
package com.garvobex.gosleep.UI.my.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.List;

import zcy.applibrary.utils.StringUtils;

/**
 * 佣金
 */
public class CommissionBean {

    private int acceptanceLevel;  //受邀码归属等级
    private int commissionStatus;  //佣金状态
    private String commissionProportion; //本级佣金比例
    private String commissionProportionSet; //系统佣金比例
    private String results;


    /**
     * 受邀码归属等级
     */
    public int getAcceptanceLevel() {
        return acceptanceLevel;
    }

    public void setAcceptanceLevel(int acceptanceLevel) {
        this.acceptanceLevel = acceptanceLevel;
    }

    /**
     * 佣金状态
     */
    public int getCommissionStatus() {
        return commissionStatus;
    }

    public void setCommissionStatus(int commissionStatus) {
        this.commissionStatus = commissionStatus;
    }

    /**
     * 本级佣金比例
     */
    public String getCommissionProportion() {
        return commissionProportion;
    }

    public void setCommissionProportion(String commissionProportion) {
        this.commissionProportion = commissionProportion;
    }

    /**
     * 系统佣金比例
     */
    public String getCommissionProportionSet() {
        return commissionProportionSet;
    }

    public void setCommissionProportionSet(String commissionProportionSet) {
        this.commissionProportionSet = commissionProportionSet;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    /**
     * Parses the JSON array in results into elements of clazz; the caller chooses the element type
     * on each call.
     */
    public <T> List<T> parseArray(Class<T> clazz) {
        return JSON.parseArray(results, clazz);
    }

    /**
     * An empty or null ratio counts as 0. For "0.125" the product is 12.500, which
     * StringUtils.format renders before "%" is appended. A non-numeric string makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    public String getCommissionRateSet() {
        BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(commissionProportionSet) ? "0" : commissionProportionSet);
        return StringUtils.format(bigDecimal.multiply(new BigDecimal("100")), 0, 3) + "%";
    }
    /**
     * Same conversion as getCommissionRateSet, applied to this level's ratio instead of the system
     * ratio.
     */
    public String getCommissionRate() {
        BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(commissionProportion) ? "0" : commissionProportion);
        return StringUtils.format(bigDecimal.multiply(new BigDecimal("100")), 0, 3) + "%";
    }
}
