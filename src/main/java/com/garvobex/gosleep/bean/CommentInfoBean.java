/*
 * Groups a BarrageBean list with two int counts and a boolean. Because the boolean field already
 * begins with "is", bean naming gives its getter the name isIs_today_like.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class CommentInfoBean {

    /**
     * Null until set, and the getter returns this same list rather than a copy.
     */
    private List<BarrageBean> comment_list;
    private int like;
    private int comment;
    private boolean is_today_like;

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public List<BarrageBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<BarrageBean> comment_list) {
        this.comment_list = comment_list;
    }

    public boolean isIs_today_like() {
        return is_today_like;
    }

    public void setIs_today_like(boolean is_today_like) {
        this.is_today_like = is_today_like;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }
}
