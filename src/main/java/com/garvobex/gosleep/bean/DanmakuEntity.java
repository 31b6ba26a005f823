package com.garvobex.gosleep.bean;

/**
 * One danmu (bullet comment) line. Type 1 is a user comment (see DanMuHelper).
 */
public class DanmakuEntity {
    private String text;
    private int type;

    public DanmakuEntity() {
    }

    public DanmakuEntity(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
