package com.garvobex.gosleep.bean;

import java.io.Serializable;

/**
 * One deposit/withdraw address of a coin on one chain (cloud_wallet_config *_address lists).
 * Serializable because CoinConfig and CloudWalletConfig are. name and select are filled on the
 * client (NewChainSelectDialog).
 */
public class AddressConfig implements Serializable {
    private String address;
    private String chain;
    private String name;
    private boolean select;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "AddressConfig{" +
                "address='" + address + '\'' +
                ", chain='" + chain + '\'' +
                ", name='" + name + '\'' +
                ", select=" + select +
                '}';
    }
}
