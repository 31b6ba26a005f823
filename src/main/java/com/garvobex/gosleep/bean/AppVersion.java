/*
 * Mutable holder for four String fields, each with a plain getter and setter. Every value,
 * force_update included, is kept as a String, so any flag test or version comparison has to parse
 * the text first. All fields start null until a setter runs.
 */
package com.garvobex.gosleep.bean;

public class AppVersion  {

    private String force_update;
    private String last_new_version;
    private String update_explain;
    private String download_addr;

    public String getForce_update() {
        return force_update;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    public String getLast_new_version() {
        return last_new_version;
    }

    public void setLast_new_version(String last_new_version) {
        this.last_new_version = last_new_version;
    }

    public String getUpdate_explain() {
        return update_explain;
    }

    public void setUpdate_explain(String update_explain) {
        this.update_explain = update_explain;
    }

    public String getDownload_addr() {
        return download_addr;
    }

    public void setDownload_addr(String download_addr) {
        this.download_addr = download_addr;
    }
}
