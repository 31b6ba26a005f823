/*
 * Serializable configuration holder mixing int ids, String values and lists of other beans, each
 * exposed only through a plain getter and setter with no checks. Java serialization also writes
 * every non-transient field, so each stored value must be serializable too; the shown HitTipsBean
 * implements Serializable. Because the fields are declared as List, the concrete list type that
 * was stored also decides whether writing succeeds.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;
import java.util.List;

public class ChainConfigEntity implements Serializable {
    /**
     * Primitive ints read 0 when never set, so a 0 id cannot be told apart from one that was never
     * assigned.
     */
    private int main_chain_id;
    private int deputy_chain_id;
    private List<WalletConfigEntity> multi_chain_config;
    private String wallet_addr_lifted_day;
    private String module_growth_coefficient;
    private String static_prefix;

    /**
     * Both lists share one element type; each getter returns the stored reference rather than a
     * copy, so a caller that modifies it changes this object.
     */
    private List<QualityBean> part_quality_list;
    private List<QualityBean> quality_list;
    private List<HitTipsBean> hit_tips;

    private String website_addr;

    public int getMain_chain_id() {
        return main_chain_id;
    }

    public void setMain_chain_id(int main_chain_id) {
        this.main_chain_id = main_chain_id;
    }

    public int getDeputy_chain_id() {
        return deputy_chain_id;
    }

    public void setDeputy_chain_id(int deputy_chain_id) {
        this.deputy_chain_id = deputy_chain_id;
    }

    public List<WalletConfigEntity> getMulti_chain_config() {
        return multi_chain_config;
    }

    public void setMulti_chain_config(List<WalletConfigEntity> multi_chain_config) {
        this.multi_chain_config = multi_chain_config;
    }

    public String getWallet_addr_lifted_day() {
        return wallet_addr_lifted_day;
    }

    public void setWallet_addr_lifted_day(String wallet_addr_lifted_day) {
        this.wallet_addr_lifted_day = wallet_addr_lifted_day;
    }

    public String getModule_growth_coefficient() {
        return module_growth_coefficient;
    }

    public void setModule_growth_coefficient(String module_growth_coefficient) {
        this.module_growth_coefficient = module_growth_coefficient;
    }

    public List<QualityBean> getPart_quality_list() {
        return part_quality_list;
    }

    public void setPart_quality_list(List<QualityBean> part_quality_list) {
        this.part_quality_list = part_quality_list;
    }

    public List<QualityBean> getQuality_list() {
        return quality_list;
    }

    public void setQuality_list(List<QualityBean> quality_list) {
        this.quality_list = quality_list;
    }

    public List<HitTipsBean> getHit_tips() {
        return hit_tips;
    }

    public void setHit_tips(List<HitTipsBean> hit_tips) {
        this.hit_tips = hit_tips;
    }

    public String getWebsite_addr() {
        return website_addr;
    }

    public void setWebsite_addr(String website_addr) {
        this.website_addr = website_addr;
    }

    public String getStatic_prefix() {
        return static_prefix;
    }

    public void setStatic_prefix(String static_prefix) {
        this.static_prefix = static_prefix;
    }
}
