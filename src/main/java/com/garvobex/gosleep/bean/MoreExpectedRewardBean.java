/*
 * Holds an expected-reward result made up of a duration, two TotalRewardBean totals and four slot
 * attributes, through plain getters and setters. Each total is an instance of the inner
 * TotalRewardBean class.
 */
package com.garvobex.gosleep.bean;

public class MoreExpectedRewardBean {

    private int duration;
    /**
     * reward_n and reward_s both have type TotalRewardBean, and each of them has its own
     * total_reward_n and total_reward_s, so a reader must pick both the outer field and the inner
     * field.
     */
    private TotalRewardBean reward_n;
    private TotalRewardBean reward_s;
    private int slot_level;
    private int slot_num;
    private int slot_quality;
    /**
     * slot_quality_name is a String kept beside the int slot_quality, and the two are set
     * independently, so nothing here keeps them in agreement.
     */
    private String slot_quality_name;
    private int slot_quality_source_type;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public TotalRewardBean getReward_n() {
        return reward_n;
    }

    public void setReward_n(TotalRewardBean reward_n) {
        this.reward_n = reward_n;
    }

    public TotalRewardBean getReward_s() {
        return reward_s;
    }

    public void setReward_s(TotalRewardBean reward_s) {
        this.reward_s = reward_s;
    }

    public int getSlot_level() {
        return slot_level;
    }

    public void setSlot_level(int slot_level) {
        this.slot_level = slot_level;
    }

    public int getSlot_num() {
        return slot_num;
    }

    public void setSlot_num(int slot_num) {
        this.slot_num = slot_num;
    }

    public int getSlot_quality() {
        return slot_quality;
    }

    public void setSlot_quality(int slot_quality) {
        this.slot_quality = slot_quality;
    }

    public String getSlot_quality_name() {
        return slot_quality_name;
    }

    public void setSlot_quality_name(String slot_quality_name) {
        this.slot_quality_name = slot_quality_name;
    }

    public int getSlot_quality_source_type() {
        return slot_quality_source_type;
    }

    public void setSlot_quality_source_type(int slot_quality_source_type) {
        this.slot_quality_source_type = slot_quality_source_type;
    }

    /**
     * TotalRewardBean is a non-static inner class, so each instance is bound to an enclosing
     * MoreExpectedRewardBean and must be created through one.
     */
    public class TotalRewardBean {

        public double total_reward_n;
        public double total_reward_s;

    }
}
