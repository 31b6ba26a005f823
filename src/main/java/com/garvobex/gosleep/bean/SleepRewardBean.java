/*
 * Carries a sleep reward result: two lists of integer token IDs and two coin amounts, each behind
 * a getter and setter.
 */
package com.garvobex.gosleep.bean;

import java.math.BigDecimal;
import java.util.List;

public class SleepRewardBean {
    private List<Integer> token_id_list;//TOKEN的ID列表
    private List<Integer> unused_nft_token_id_list;//未使用的NFT列表
    /**
     * Both amounts are BigDecimal, so arithmetic on them keeps exact decimals; they are null until
     * set.
     */
    private BigDecimal n_amount;//奖励的N币数量
    private BigDecimal s_amount;//奖励的S币数量

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Integer> getToken_id_list() {
        return token_id_list;
    }

    public void setToken_id_list(List<Integer> token_id_list) {
        this.token_id_list = token_id_list;
    }

    public List<Integer> getUnused_nft_token_id_list() {
        return unused_nft_token_id_list;
    }

    public void setUnused_nft_token_id_list(List<Integer> unused_nft_token_id_list) {
        this.unused_nft_token_id_list = unused_nft_token_id_list;
    }

    public BigDecimal getN_amount() {
        return n_amount;
    }

    public void setN_amount(BigDecimal n_amount) {
        this.n_amount = n_amount;
    }

    public BigDecimal getS_amount() {
        return s_amount;
    }

    public void setS_amount(BigDecimal s_amount) {
        this.s_amount = s_amount;
    }
}
