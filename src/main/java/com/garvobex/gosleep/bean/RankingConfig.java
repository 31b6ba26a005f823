/*
 * Serializable ranking settings: a season-end flag, three int rank type codes and a list of
 * BarrageBean comments, each read and written through getters and setters. Java serialization of
 * an instance also requires BarrageBean to be serializable.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;
import java.util.List;

public class RankingConfig implements Serializable{
    private boolean is_season_end;
    /**
     * rank_type_sleep_time 排行榜
     * rank_type_popularity 热度
     * rank_type_reward 上期
     */
    private int rank_type_sleep_time;
    private int rank_type_popularity;
    private int rank_type_reward;

    private List<BarrageBean> comment;

    /**
     * Named isIs_season_end because the field itself starts with is_. Under JavaBeans naming, the
     * derived property name is is_season_end.
     */
    public boolean isIs_season_end() {
        return is_season_end;
    }

    public void setIs_season_end(boolean is_season_end) {
        this.is_season_end = is_season_end;
    }

    public List<BarrageBean> getComment() {
        return comment;
    }

    public void setComment(List<BarrageBean> comment) {
        this.comment = comment;
    }

    public int getRank_type_popularity() {
        return rank_type_popularity;
    }

    public void setRank_type_popularity(int rank_type_popularity) {
        this.rank_type_popularity = rank_type_popularity;
    }

    public int getRank_type_reward() {
        return rank_type_reward;
    }

    public void setRank_type_reward(int rank_type_reward) {
        this.rank_type_reward = rank_type_reward;
    }

    public int getRank_type_sleep_time() {
        return rank_type_sleep_time;
    }

    public void setRank_type_sleep_time(int rank_type_sleep_time) {
        this.rank_type_sleep_time = rank_type_sleep_time;
    }
}
