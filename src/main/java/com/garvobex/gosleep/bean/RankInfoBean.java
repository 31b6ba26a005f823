/*
 * Pairs a ranking entry's like-and-comment info with its used-NFT info, each a nested bean behind
 * plain getters and setters. Neither is created here, so both stay null until set.
 */
package com.garvobex.gosleep.bean;

public class RankInfoBean {
    private CommentInfoBean result_like_comment;
    private UsedNftInfo result_nft;

    public CommentInfoBean getResult_like_comment() {
        return result_like_comment;
    }

    public void setResult_like_comment(CommentInfoBean result_like_comment) {
        this.result_like_comment = result_like_comment;
    }

    public UsedNftInfo getResult_nft() {
        return result_nft;
    }

    public void setResult_nft(UsedNftInfo result_nft) {
        this.result_nft = result_nft;
    }
}
