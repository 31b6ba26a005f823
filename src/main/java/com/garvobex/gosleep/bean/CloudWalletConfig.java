/*
 * Serializable holder of several address lists plus one list of CoinConfig entries. Five of the
 * six lists share the AddressConfig element type, so code that picks one list for an asset has to
 * call the matching getter. Within this class nothing links a CoinConfig entry to any of the
 * address lists.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;
import java.util.List;

public class CloudWalletConfig implements Serializable {

    /**
     * Each list stays null until its setter runs, so readers have to expect null as well as an
     * empty list.
     */
    private List<AddressConfig> bnb_address;
    private List<CoinConfig> coins;
    private List<AddressConfig> eth_address;
    private List<AddressConfig> ngt_address;
    private List<AddressConfig> zzz_address;
    private List<AddressConfig> nft_address;

    public List<AddressConfig> getBnb_address() {
        return bnb_address;
    }

    public void setBnb_address(List<AddressConfig> bnb_address) {
        this.bnb_address = bnb_address;
    }

    public List<CoinConfig> getCoins() {
        return coins;
    }

    public void setCoins(List<CoinConfig> coins) {
        this.coins = coins;
    }

    public List<AddressConfig> getEth_address() {
        return eth_address;
    }

    public void setEth_address(List<AddressConfig> eth_address) {
        this.eth_address = eth_address;
    }

    public List<AddressConfig> getNgt_address() {
        return ngt_address;
    }

    public void setNgt_address(List<AddressConfig> ngt_address) {
        this.ngt_address = ngt_address;
    }

    public List<AddressConfig> getZzz_address() {
        return zzz_address;
    }

    public void setZzz_address(List<AddressConfig> zzz_address) {
        this.zzz_address = zzz_address;
    }

    public List<AddressConfig> getNft_address() {
        return nft_address;
    }

    public void setNft_address(List<AddressConfig> nft_address) {
        this.nft_address = nft_address;
    }
}
