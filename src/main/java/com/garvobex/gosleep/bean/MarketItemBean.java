/*
 * Serializable record of one market listing. It holds the listing's ids, a String price, two
 * NftBean attribute sets, start and end times, and two local flags. The state is exposed only
 * through getters and setters that do no checking.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class MarketItemBean implements Serializable {
    private int uid;
    private int db_id;
    private int nft_db_id;
    /**
     * price is a String, so comparing or summing prices needs parsing.
     */
    private String price;
    private NftBean nft_attr;

    /**
     * module_attr and module_id sit beside nft_attr and nft_db_id as a second, separately set
     * attribute and id pair.
     */
    private NftBean module_attr;
    private int module_id;

    private boolean isSale;//是否已购买
    private boolean isMy;


    /**
     * Accessor names drop the field's "is" prefix (isMy and setMy, isSale and setSale), so the
     * JavaBean property names are "my" and "sale" rather than the field names.
     */
    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public NftBean getModule_attr() {
        return module_attr;
    }

    public void setModule_attr(NftBean module_attr) {
        this.module_attr = module_attr;
    }

    /**
     * start_time and end_time are longs declared between the methods and default to 0 until set.
     */
    private long start_time;
    private long end_time;

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getDb_id() {
        return db_id;
    }

    public void setDb_id(int db_id) {
        this.db_id = db_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getNft_db_id() {
        return nft_db_id;
    }

    public void setNft_db_id(int nft_db_id) {
        this.nft_db_id = nft_db_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public NftBean getNft_attr() {
        return nft_attr;
    }

    public void setNft_attr(NftBean nft_attr) {
        this.nft_attr = nft_attr;
    }
}
