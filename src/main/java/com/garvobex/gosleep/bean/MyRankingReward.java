/*
 * Serializable pair of one's own rank and own reward, held through plain getters and setters.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class MyRankingReward implements Serializable {

    /**
     * own_rank is a String, not a number, so ordering ranks needs parsing by the caller.
     */
    private String own_rank;

    private RewardBean own_reward;

    public String getOwn_rank() {
        return own_rank;
    }

    public void setOwn_rank(String own_rank) {
        this.own_rank = own_rank;
    }

    public RewardBean getOwn_reward() {
        return own_reward;
    }

    public void setOwn_reward(RewardBean own_reward) {
        this.own_reward = own_reward;
    }
}
