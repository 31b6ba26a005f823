package com.garvobex.gosleep.bean;

import java.io.Serializable;

/**
 * One top user of last season (RankingReceiveBean.last_season_info). Serializable because
 * RankingReceiveBean is passed in a Bundle. rank is a String: it goes straight into setText.
 */
public class RankingUserInfoBean implements Serializable {
    private String rank;
    private String nick;
    private RewardBean reward;
    private UsedNftInfo nft_module_dict;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public RewardBean getReward() {
        return reward;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public UsedNftInfo getNft_module_dict() {
        return nft_module_dict;
    }

    public void setNft_module_dict(UsedNftInfo nft_module_dict) {
        this.nft_module_dict = nft_module_dict;
    }
}
