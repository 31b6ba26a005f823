/*
 * Holds invite data: two code Strings, three counts kept as Strings, an int role and a list of
 * InviteReward entries that pair an int asset type with a BigDecimal amount. Because the counts
 * are stored as text, comparing or summing them needs parsing first, and a non-numeric value would
 * make Integer.parseInt throw NumberFormatException.
 */
package com.garvobex.gosleep.bean;

import java.math.BigDecimal;
import java.util.List;

public class InviteDate {

    private List<InviteReward> remain_reward;
    private String self_code;
    private String invitee_code;
    private String subordinate_count;
    private String nft_subordinate_count;
    private String reward_subordinate_count;
    /**
     * A primitive, so it reads 0 when never set.
     */
    private int invite_reward_role;

    public List<InviteReward> getRemain_reward() {
        return remain_reward;
    }

    public void setRemain_reward(List<InviteReward> remain_reward) {
        this.remain_reward = remain_reward;
    }

    public String getSelf_code() {
        return self_code;
    }

    public void setSelf_code(String self_code) {
        this.self_code = self_code;
    }

    public String getInvitee_code() {
        return invitee_code;
    }

    public void setInvitee_code(String invitee_code) {
        this.invitee_code = invitee_code;
    }

    public String getSubordinate_count() {
        return subordinate_count;
    }

    public void setSubordinate_count(String subordinate_count) {
        this.subordinate_count = subordinate_count;
    }

    public String getNft_subordinate_count() {
        return nft_subordinate_count;
    }

    public void setNft_subordinate_count(String nft_subordinate_count) {
        this.nft_subordinate_count = nft_subordinate_count;
    }

    public String getReward_subordinate_count() {
        return reward_subordinate_count;
    }

    public void setReward_subordinate_count(String reward_subordinate_count) {
        this.reward_subordinate_count = reward_subordinate_count;
    }

    public int getInvite_reward_role() {
        return invite_reward_role;
    }

    public void setInvite_reward_role(int invite_reward_role) {
        this.invite_reward_role = invite_reward_role;
    }

    /**
     * A non-static inner class, so code that creates an InviteReward directly needs an enclosing
     * InviteDate instance; storing asset_num as a BigDecimal keeps its decimals exact.
     */
    public class InviteReward {
        public int asset_type;
        public BigDecimal asset_num;
    }
}
