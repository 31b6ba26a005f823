/*
 * Groups a contract's name, address, count and token id range with its NFTs. num is a string that
 * starts as "0".
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class NftTypeBean {
    public String name;
    public String address;
    public String num = "0";
    public int token_id_min;
    public int token_id_max;
    public String withdraw_gas_limit;
    public List<NftBean> list;

    @Override
    public String toString() {
        // Leaves out withdraw_gas_limit.
        return "NftTypeBean{" + "name='" + name + '\'' + ", address='" + address + '\'' + ", num='" + num + '\'' + ", token_id_min=" + token_id_min + ", token_id_max=" + token_id_max + ", list=" + list + '}';
    }
}
