/*
 * Pairs two ZZZAwardBean values, reward_old_info and sleep_reward, behind getters and setters;
 * both are null until set.
 */
package com.garvobex.gosleep.bean;

public class ZZZAwardData {
    private ZZZAwardBean reward_old_info;
    private ZZZAwardBean sleep_reward;

    public ZZZAwardBean getReward_old_info() {
        return reward_old_info;
    }

    public void setReward_old_info(ZZZAwardBean reward_old_info) {
        this.reward_old_info = reward_old_info;
    }

    public ZZZAwardBean getSleep_reward() {
        return sleep_reward;
    }

    public void setSleep_reward(ZZZAwardBean sleep_reward) {
        this.sleep_reward = sleep_reward;
    }
}
