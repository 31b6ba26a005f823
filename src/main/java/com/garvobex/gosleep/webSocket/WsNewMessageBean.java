/*
 * Carries the unread state used by the message screens: the timestamp of the newest message, one
 * int flag for each tab or message category, and a count of remaining NFTs. Each field has a plain
 * getter and setter with no checks, so any int value is stored as received.
 */
package com.garvobex.gosleep.webSocket;

public class WsNewMessageBean {

    private long timestamp;//最新消息时间戳
    private int topLikeAndCollectStatus;//0:无新消息；1存在未读消息
    private int topFollowStatus;//关注tab
    private int topCommentStatus;//评论tab
    private int tabStatus;//底部tab
    private int topSysMsgStatus;//系统消息
    private int topSysNoticeStatus;// 系统通知
    private int nftSurplusNum;//NFT剩余数量(个)
    public int getNftSurplusNum() {
        return nftSurplusNum;
    }

    public void setNftSurplusNum(int nftSurplusNum) {
        this.nftSurplusNum = nftSurplusNum;
    }
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTopLikeAndCollectStatus() {
        return topLikeAndCollectStatus;
    }

    public void setTopLikeAndCollectStatus(int topLikeAndCollectStatus) {
        this.topLikeAndCollectStatus = topLikeAndCollectStatus;
    }

    public int getTopFollowStatus() {
        return topFollowStatus;
    }

    public void setTopFollowStatus(int topFollowStatus) {
        this.topFollowStatus = topFollowStatus;
    }

    public int getTopCommentStatus() {
        return topCommentStatus;
    }

    public void setTopCommentStatus(int topCommentStatus) {
        this.topCommentStatus = topCommentStatus;
    }

    public int getTabStatus() {
        return tabStatus;
    }

    public void setTabStatus(int tabStatus) {
        this.tabStatus = tabStatus;
    }

    public int getTopSysMsgStatus() {
        return topSysMsgStatus;
    }

    public void setTopSysMsgStatus(int topSysMsgStatus) {
        this.topSysMsgStatus = topSysMsgStatus;
    }

    public int getTopSysNoticeStatus() {
        return topSysNoticeStatus;
    }

    public void setTopSysNoticeStatus(int topSysNoticeStatus) {
        this.topSysNoticeStatus = topSysNoticeStatus;
    }

    @Override
    public String toString() {
        // Prints only the four tab flags. The timestamp, the system message and notice flags, and
        // the NFT count do not appear in logs.
        return "WsNewMessageBean{" +
                "topLikeAndCollectStatus=" + topLikeAndCollectStatus +
                ", topFollowStatus=" + topFollowStatus +
                ", topCommentStatus=" + topCommentStatus +
                ", tabStatus=" + tabStatus +
                '}';
    }
}
