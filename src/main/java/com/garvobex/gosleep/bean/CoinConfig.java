/*
 * Serializable per-coin record. One group of fields holds limits, fees and an is_nft int; a second
 * group, declared after addressConfigs, holds selection values that only their setters change.
 * Fees and minimums are Strings, so any comparison or arithmetic needs parsing first, and
 * BigDecimal avoids rounding errors there. Writing this object through serialization also writes
 * addressConfigs, whose element type must itself be serializable.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;
import java.util.List;

public class CoinConfig implements Serializable {
    private String coin;
    private String deposit_min;
    /**
     * An int rather than a boolean, and 0 until set.
     */
    private int is_nft;
    private String transfer_fee;
    private String transfer_min;
    private String withdrawal_fee;
    private String withdrawal_min;
    private List<AddressConfig> addressConfigs;

    /**
     * These selection Strings start as "" rather than null, while chainName and selectChain stay
     * null until set, so an emptiness check has to cover both forms.
     */
    private String selectAddress = "";
    private String chainName;
    private String selectChain;
    private String selectNftTokenId = "";
    private String selectNftDbId = "";
    private String selectNftImage = "";

    /**
     * The getters return the current value, and no setter validates or trims its input, so null,
     * an empty string or a malformed amount is stored exactly as given.
     */
    public String getSelectNftDbId() {
        return selectNftDbId;
    }

    public void setSelectNftDbId(String selectNftDbId) {
        this.selectNftDbId = selectNftDbId;
    }

    public String getSelectNftImage() {
        return selectNftImage;
    }

    public void setSelectNftImage(String selectNftImage) {
        this.selectNftImage = selectNftImage;
    }

    public String getSelectNftTokenId() {
        return selectNftTokenId;
    }

    public void setSelectNftTokenId(String selectNftTokenId) {
        this.selectNftTokenId = selectNftTokenId;
    }

    public String getSelectChain() {
        return selectChain;
    }

    public void setSelectChain(String selectChain) {
        this.selectChain = selectChain;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }


    public String getDeposit_min() {
        return deposit_min;
    }

    public void setDeposit_min(String deposit_min) {
        this.deposit_min = deposit_min;
    }

    public int getIs_nft() {
        return is_nft;
    }

    public void setIs_nft(int is_nft) {
        this.is_nft = is_nft;
    }

    public String getTransfer_fee() {
        return transfer_fee;
    }

    public void setTransfer_fee(String transfer_fee) {
        this.transfer_fee = transfer_fee;
    }

    public String getTransfer_min() {
        return transfer_min;
    }

    public void setTransfer_min(String transfer_min) {
        this.transfer_min = transfer_min;
    }

    public String getWithdrawal_fee() {
        return withdrawal_fee;
    }

    public void setWithdrawal_fee(String withdrawal_fee) {
        this.withdrawal_fee = withdrawal_fee;
    }

    public String getWithdrawal_min() {
        return withdrawal_min;
    }

    public void setWithdrawal_min(String withdrawal_min) {
        this.withdrawal_min = withdrawal_min;
    }

    public List<AddressConfig> getAddressConfigs() {
        return addressConfigs;
    }

    public void setAddressConfigs(List<AddressConfig> addressConfigs) {
        this.addressConfigs = addressConfigs;
    }

    public String getSelectAddress() {
        return selectAddress;
    }

    public void setSelectAddress(String selectAddress) {
        this.selectAddress = selectAddress;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }
}
