/*
 * Carries an NFT's expected reward and its maximum expected reward as two nested beans, plus a
 * public mismatch flag. Only the two reward objects have getters and setters.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class NftIncomeBean implements Serializable {
    private ExpectedRewardBean expected_reward;
    private MaxRewardBean max_expected_reward;
    //是否数据不一致
    public boolean mismatch;

    public ExpectedRewardBean getExpected_reward() {
        return expected_reward;
    }

    public void setExpected_reward(ExpectedRewardBean expected_reward) {
        this.expected_reward = expected_reward;
    }

    public MaxRewardBean getMax_expected_reward() {
        return max_expected_reward;
    }

    public void setMax_expected_reward(MaxRewardBean max_expected_reward) {
        this.max_expected_reward = max_expected_reward;
    }
}
