package com.garvobex.gosleep.bean;

/**
 * One row of /sleep_rank_api/get_rank (rank_list entries, rank_own, fixed_reward, season_reward).
 * avatar is a URL or a built-in head id "1".."9". It also travels as fragment argument JSON
 * (likeCommentsFragment), so it keeps its setters.
 */
public class RankingBean {
    private int uid;
    private int rank;
    private String avatar;
    private String nick;
    private String score;
    private RewardBean reward;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public RewardBean getReward() {
        return reward;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }
}
