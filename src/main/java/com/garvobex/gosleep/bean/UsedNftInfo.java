/*
 * Serializable holder of NftBean values: the NFT in use, an old module and the list of modules in
 * use.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;
import java.util.List;

public class UsedNftInfo implements Serializable {
    public List<NftBean> used_module_list;
    public NftBean used_nft;
    public NftBean old_module;

    @Override
    public String toString() {
        return "UsedNftInfo{" +
                "used_nft=" + used_nft +
                ", old_module=" + old_module +
                ", used_module_list=" + used_module_list +
                '}';
    }
}
