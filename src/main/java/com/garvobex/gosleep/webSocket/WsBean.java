/*
 * Holds one socket message: a command string and a WsNewMessageBean payload of unread flags.
 */
package com.garvobex.gosleep.webSocket;

public class WsBean {
    private String cmd;
    private WsNewMessageBean msgTxt;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public WsNewMessageBean getMsgTxt() {
        return msgTxt;
    }

    public void setMsgTxt(WsNewMessageBean msgTxt) {
        this.msgTxt = msgTxt;
    }
}
