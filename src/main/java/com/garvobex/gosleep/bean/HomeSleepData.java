/*
 * Holds a list of Number values, two reward Strings and an is_received flag that is also stored as
 * a String.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class HomeSleepData {

    /**
     * Declared as Number, so the elements may be any numeric subclass; convert them with
     * doubleValue or a similar method before arithmetic.
     */
    private List<Number> reward_list;
    private String reward_n;
    private String reward_s;
    /**
     * Starts as "0" rather than null, so reading it before any setter returns "0", and a check
     * must compare text, for example "0".equals(value).
     */
    private String is_received = "0";

    public String getIs_received() {
        return is_received;
    }

    public void setIs_received(String is_received) {
        this.is_received = is_received;
    }

    public List<Number> getReward_list() {
        return reward_list;
    }

    public void setReward_list(List<Number> reward_list) {
        this.reward_list = reward_list;
    }

    public String getReward_n() {
        return reward_n;
    }

    public void setReward_n(String reward_n) {
        this.reward_n = reward_n;
    }

    public String getReward_s() {
        return reward_s;
    }

    public void setReward_s(String reward_s) {
        this.reward_s = reward_s;
    }
}
