package com.garvobex.gosleep.bean;

import java.util.List;

/**
 * Reply of /nft_module_api/upgrade: state true = upgraded, attr = the module after the attempt,
 * desc = the failure lines shown by SingleUpFailedDialog.
 */
public class SingleUpgradeBean {
    private boolean state;
    private NftBean attr;
    private List<String> desc;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public NftBean getAttr() {
        return attr;
    }

    public void setAttr(NftBean attr) {
        this.attr = attr;
    }

    public List<String> getDesc() {
        return desc;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }
}
