package com.garvobex.gosleep.UI.assets.bean;

import com.garvobex.gosleep.bean.ChargeSwitchBean;

import java.util.List;

/**
 * Argument of SelectCoinFragment (sent as fastjson text): type 1 = recharge, 2 = withdraw, and the
 * per-module switches.
 */
public class SwitchData {
    private int type;
    private List<ChargeSwitchBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ChargeSwitchBean> getList() {
        return list;
    }

    public void setList(List<ChargeSwitchBean> list) {
        this.list = list;
    }
}
