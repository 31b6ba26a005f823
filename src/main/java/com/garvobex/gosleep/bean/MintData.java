/*
 * Holds mint state as a remaining-time int, a boolean, a list of NftBean attributes and a nested
 * MintTime order, with getters and setters for all but the boolean.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class MintData {

    private int nft_time_left;
    private boolean state;
    private List<NftBean> attribute;
    /**
     * MintTime also has nft_time_left and attribute fields, but its nft_time_left is a long while
     * the one here is an int.
     */
    private MintTime mint_order;



    public List<NftBean> getAttribute() {
        return attribute;
    }

    public void setAttribute(List<NftBean> attribute) {
        this.attribute = attribute;
    }

    public int getNft_time_left() {
        return nft_time_left;
    }

    public void setNft_time_left(int nft_time_left) {
        this.nft_time_left = nft_time_left;
    }

    public MintTime getMint_order() {
        return mint_order;
    }

    public void setMint_order(MintTime mint_order) {
        this.mint_order = mint_order;
    }
}
