/*
 * Serializable reward-claim data for one rank type: the caller's own MyRankingReward plus the last
 * season's RankingUserInfoBean list. Java serialization of an instance requires both nested types
 * to be serializable.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;
import java.util.List;

public class RankingReceiveBean  implements Serializable {
    /**
     * rank_type is a String here, while RankingConfig keeps its rank type codes as ints.
     */
    private String rank_type;
    private MyRankingReward own_info;
    private List<RankingUserInfoBean> last_season_info;


    public List<RankingUserInfoBean> getLast_season_info() {
        return last_season_info;
    }

    public void setLast_season_info(List<RankingUserInfoBean> last_season_info) {
        this.last_season_info = last_season_info;
    }

    public MyRankingReward getOwn_info() {
        return own_info;
    }

    public void setOwn_info(MyRankingReward own_info) {
        this.own_info = own_info;
    }

    public String getRank_type() {
        return rank_type;
    }

    public void setRank_type(String rank_type) {
        this.rank_type = rank_type;
    }
}
