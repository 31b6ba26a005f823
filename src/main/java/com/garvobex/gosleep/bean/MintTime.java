/*
 * Holds a mint order's state, remaining time, start and end times and NftBean attributes as public
 * mutable fields.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class MintTime {
    public boolean state;
    public long nft_time_left;
    public long mint_start_time;
    public long mint_end_time;
    public List<NftBean> attribute;
}
