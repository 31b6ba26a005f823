/*
 * Keeps three yes/no settings behind boolean accessors, each false until set.
 */
package com.garvobex.gosleep.bean;

//初始化标志位
public class UserTipsBean {
    /**
     * The setters drop the is prefix: setAcceptanceConfirm writes isAcceptanceConfirm, and
     * likewise for the other two flags.
     */
    private boolean isAcceptanceConfirm;//接受隐私条款
    private boolean isObjection;//拒绝好友分享
    private boolean isGraborders;//禁止抢订单

    public boolean isAcceptanceConfirm() {
        return isAcceptanceConfirm;
    }

    public void setAcceptanceConfirm(boolean acceptanceConfirm) {
        isAcceptanceConfirm = acceptanceConfirm;
    }

    public boolean isObjection() {
        return isObjection;
    }

    public void setObjection(boolean objection) {
        isObjection = objection;
    }

    public boolean isGraborders() {
        return isGraborders;
    }

    public void setGraborders(boolean graborders) {
        isGraborders = graborders;
    }
}
