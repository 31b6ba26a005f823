/*
 * Season ranking snapshot: a season-end flag, the countdown and end time as longs, and the fixed
 * reward, own rank, season reward and rank list as strings. Each field has a plain getter and
 * setter.
 */
package com.garvobex.gosleep.bean;

public class RankingData {
    private boolean is_season_end;
    private long season_countdown;// 赛季倒计时
    private long season_end_time;// 赛季结束时间
    private String fixed_reward;
    /**
     * The own rank is a string, not a number, so numeric comparison requires parsing it first.
     */
    private String rank_own;// 个人排名
    private String season_reward;
    /**
     * The whole ranking list is held as one string here, not as a list of beans.
     */
    private String rank_list;


    /**
     * Named isIs_season_end because the field starts with is_, the same pattern as in
     * RankingConfig.
     */
    public boolean isIs_season_end() {
        return is_season_end;
    }

    public void setIs_season_end(boolean is_season_end) {
        this.is_season_end = is_season_end;
    }

    public long getSeason_countdown() {
        return season_countdown;
    }

    public void setSeason_countdown(long season_countdown) {
        this.season_countdown = season_countdown;
    }

    public long getSeason_end_time() {
        return season_end_time;
    }

    public void setSeason_end_time(long season_end_time) {
        this.season_end_time = season_end_time;
    }

    public String getFixed_reward() {
        return fixed_reward;
    }

    public void setFixed_reward(String fixed_reward) {
        this.fixed_reward = fixed_reward;
    }

    public String getRank_own() {
        return rank_own;
    }

    public void setRank_own(String rank_own) {
        this.rank_own = rank_own;
    }

    public String getSeason_reward() {
        return season_reward;
    }

    public void setSeason_reward(String season_reward) {
        this.season_reward = season_reward;
    }

    public String getRank_list() {
        return rank_list;
    }

    public void setRank_list(String rank_list) {
        this.rank_list = rank_list;
    }
}
