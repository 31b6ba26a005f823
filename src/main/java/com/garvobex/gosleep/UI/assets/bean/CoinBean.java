/*
 * Holds per-coin amount strings for one balance record. Four of the getters replace an empty value
 * with "0", so callers get a displayable number string without their own checks. The bnb getter
 * returns the stored value unchanged, so it can still be null or empty.
 */
package com.garvobex.gosleep.UI.assets.bean;

import zcy.applibrary.utils.EmptyUtils;

public class CoinBean {
    private String bnb;
    private String mainetcoin;
    private String n_token;
    private String s_token;
    private String deputy_chain_coin;

    public String getDeputy_chain_coin() {
        return EmptyUtils.isNotEmpty(deputy_chain_coin)?deputy_chain_coin:"0";
    }

    public void setDeputy_chain_coin(String deputy_chain_coin) {
        this.deputy_chain_coin = deputy_chain_coin;
    }

    public String getMainetcoin() {
        return EmptyUtils.isNotEmpty(mainetcoin)?mainetcoin:"0";
    }

    public void setMainetcoin(String mainetcoin) {
        this.mainetcoin = mainetcoin;
    }

    public String getN_token() {
        return EmptyUtils.isNotEmpty(n_token)?n_token:"0";
    }

    public void setN_token(String n_token) {
        this.n_token = n_token;
    }

    public String getS_token() {
        return EmptyUtils.isNotEmpty(s_token)?s_token:"0";
    }

    public void setS_token(String s_token) {
        this.s_token = s_token;
    }

    /**
     * Unlike the other getters there is no "0" fallback here, so a missing bnb comes back exactly
     * as stored.
     */
    public String getBnb() {
        return bnb;
    }

    public void setBnb(String bnb) {
        this.bnb = bnb;
    }
}
