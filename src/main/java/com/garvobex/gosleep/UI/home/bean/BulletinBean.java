/*
 * Holds one bulletin's title and its creation time as the raw string received. Nothing here parses
 * or formats either value.
 */
package com.garvobex.gosleep.UI.home.bean;

/**
 * One bulletin (news) row shown by NewsAdapter.
 */
public class BulletinBean {
    private String title;
    private String created_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }
}
