/*
 * Holds one reward-receipt response as a tree of plain objects. The outer class keeps its fields
 * private behind getters and setters. Seven nested classes group related numbers in public fields.
 * Six of them (ActualSleep, BedtimeWakeUp, NftAttribute, Reward, SleepGoals, SleepIntegral) are
 * inner classes, while TimeDict is static, so TimeDict is the only one that can be built without
 * an enclosing RewardReceive.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class RewardReceive {
    private ActualSleep actual_sleep;
    private BedtimeWakeUp bedtime_wake_up;
    private NftAttribute nft_attribute;
    private Reward reward;
    private SleepGoals sleep_goals;
    private SleepIntegral sleep_integral;
    private TimeDict time_dict;
    private String increase;
    /**
     * A primitive long, so it reads 0 rather than null until set.
     */
    private long today;
    private List<TimeDict> all_time_list;


    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * it is null until set.
     */
    public List<TimeDict> getAll_time_list() {
        return all_time_list;
    }

    public void setAll_time_list(List<TimeDict> all_time_list) {
        this.all_time_list = all_time_list;
    }

    public TimeDict getTime_dict() {
        return time_dict;
    }

    public void setTime_dict(TimeDict time_dict) {
        this.time_dict = time_dict;
    }

    public ActualSleep getActual_sleep() {
        return actual_sleep;
    }

    public void setActual_sleep(ActualSleep actual_sleep) {
        this.actual_sleep = actual_sleep;
    }

    public BedtimeWakeUp getBedtime_wake_up() {
        return bedtime_wake_up;
    }

    public void setBedtime_wake_up(BedtimeWakeUp bedtime_wake_up) {
        this.bedtime_wake_up = bedtime_wake_up;
    }

    public NftAttribute getNft_attribute() {
        return nft_attribute;
    }

    public void setNft_attribute(NftAttribute nft_attribute) {
        this.nft_attribute = nft_attribute;
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public SleepGoals getSleep_goals() {
        return sleep_goals;
    }

    public void setSleep_goals(SleepGoals sleep_goals) {
        this.sleep_goals = sleep_goals;
    }

    public SleepIntegral getSleep_integral() {
        return sleep_integral;
    }

    public void setSleep_integral(SleepIntegral sleep_integral) {
        this.sleep_integral = sleep_integral;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    /**
     * An inner (non-static) class, so creating one needs an enclosing instance, as in receive.new
     * SleepIntegral(); the same holds for every nested class here except TimeDict.
     */
    public class SleepIntegral {
        public String standard;
        public int integral;
        public int max_integral;
    }

    public class SleepGoals {
        public int goals;
        public int max_goals;
    }

    public class Reward {
        public List<Integer> reward_list;
        public String reward_n;
        public String reward_s;
        public int uid;
    }

    public class NftAttribute {
        public String comfort_num;
        public String productivity;
    }

    public class BedtimeWakeUp {
        /**
         * These hold fractional values, unlike the int pairs in SleepIntegral, SleepGoals and
         * ActualSleep.
         */
        public double completeness;
        public double max_completeness;
    }

    public class ActualSleep {
        public int actual;
        public int goals;
    }

    /**
     * Static, unlike its siblings, so it can be created on its own; it is the type of time_dict
     * and also the element type of all_time_list.
     */
    public static class TimeDict {
        public long end_time;
        public long start_time;
        public long target_start;
        public long target_end;
    }


}
