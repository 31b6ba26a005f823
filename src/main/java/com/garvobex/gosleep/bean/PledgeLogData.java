/*
 * Splits pledge data into one hold summary, the inner PledgeData, and a list of PledgeLogBean
 * records under pledging.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class PledgeLogData {

    /**
     * Inner, non-static class, so outside code needs a PledgeLogData instance to create one.
     */
    public class PledgeData {
        public String pledge_amount;  //质押总额
        public List<UpRatio> up_quality;
        public String expire_amount; //到期金额
        public String sum_amount;
    }


    private PledgeData hold;

    private List<PledgeLogBean> pledging;

    public List<PledgeLogBean> getPledging() {
        return pledging;
    }

    public void setPledging(List<PledgeLogBean> pledging) {
        this.pledging = pledging;
    }

    public PledgeData getHold() {
        return hold;
    }

    public void setHold(PledgeData hold) {
        this.hold = hold;
    }
}
