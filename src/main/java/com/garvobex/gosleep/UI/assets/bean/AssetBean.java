/*
 * Holds one balance record parsed from the server's record_list JSON array by
 * AccountAssetsFragment. It carries a record id, two integer source codes, a time and title kept
 * as strings, and the per-coin amounts in a CoinBean. It has plain getters and setters with no
 * checks or defaults.
 */
package com.garvobex.gosleep.UI.assets.bean;

import java.io.Serializable;

public class AssetBean implements Serializable {

    private String record_id;
    private int source;
    private int source_uid;
    private String time;
    private String title;
    /**
     * Per-coin amounts for this record; the CoinBean getters, not this class, substitute "0" for
     * empty values.
     */
    private CoinBean amount;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource_uid() {
        return source_uid;
    }

    public void setSource_uid(int source_uid) {
        this.source_uid = source_uid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CoinBean getAmount() {
        return amount;
    }

    public void setAmount(CoinBean amount) {
        this.amount = amount;
    }
}
