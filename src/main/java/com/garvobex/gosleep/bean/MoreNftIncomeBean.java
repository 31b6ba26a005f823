/*
 * Groups two MoreExpectedRewardBean results, expected and maximum expected, with a boolean
 * mismatch flag, through getters and setters.
 */
package com.garvobex.gosleep.bean;

public class MoreNftIncomeBean {
    /**
     * mismatch is public as well as having accessors, so code can set it directly without going
     * through setMismatch.
     */
    public boolean mismatch;
    private MoreExpectedRewardBean multiple_expected_reward;
    /**
     * multiple_max_expected_reward has the same type as multiple_expected_reward and is told apart
     * only by field name.
     */
    private MoreExpectedRewardBean multiple_max_expected_reward;

    public boolean isMismatch() {
        return mismatch;
    }

    public void setMismatch(boolean mismatch) {
        this.mismatch = mismatch;
    }

    public MoreExpectedRewardBean getMultiple_expected_reward() {
        return multiple_expected_reward;
    }

    public void setMultiple_expected_reward(MoreExpectedRewardBean multiple_expected_reward) {
        this.multiple_expected_reward = multiple_expected_reward;
    }

    public MoreExpectedRewardBean getMultiple_max_expected_reward() {
        return multiple_max_expected_reward;
    }

    public void setMultiple_max_expected_reward(MoreExpectedRewardBean multiple_max_expected_reward) {
        this.multiple_max_expected_reward = multiple_max_expected_reward;
    }
}
