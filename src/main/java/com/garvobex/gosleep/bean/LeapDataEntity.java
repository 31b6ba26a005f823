/*
 * Holds one result pairing an NftBean in main_attribute with a list of integer ids in
 * burn_nft_id_list and a boolean state, through plain getters and setters. It implements
 * Serializable, and Java serialization of a non-null main_attribute also needs NftBean to be
 * serializable at runtime.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;
import java.util.List;

public class LeapDataEntity implements Serializable {

    private NftBean main_attribute;
    private List<Integer> burn_nft_id_list;
    /**
     * state defaults to false until setState is called.
     */
    private boolean state;

    public NftBean getMain_attribute() {
        return main_attribute;
    }

    public void setMain_attribute(NftBean main_attribute) {
        this.main_attribute = main_attribute;
    }

    public List<Integer> getBurn_nft_id_list() {
        return burn_nft_id_list;
    }

    public void setBurn_nft_id_list(List<Integer> burn_nft_id_list) {
        this.burn_nft_id_list = burn_nft_id_list;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
