/*
 * Holds pledge settings: amount limits as strings, an int currency_list value and a list of
 * selectable cycles, each with plain getters and setters. It also offers two static lookups, from
 * currency codes to a coin icon and to a coin ISO string. The lookups read no instance state, so
 * callers can use them with any currency code, not only the value stored here.
 */
package com.garvobex.gosleep.bean;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.Constants;

import java.util.List;

public class PledgeConing {

    private String amount_last;
    private String max_amount;
    private String min_amount;
    private int currency_list;
    private List<CycleBean> cycle;

    public String getAmount_last() {
        return amount_last;
    }

    public void setAmount_last(String amount_last) {
        this.amount_last = amount_last;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public int getCurrency_list() {
        return currency_list;
    }

    public void setCurrency_list(int currency_list) {
        this.currency_list = currency_list;
    }

    public List<CycleBean> getCycle() {
        return cycle;
    }

    public void setCycle(List<CycleBean> cycle) {
        this.cycle = cycle;
    }

    /**
     * Maps 1, 2, 15 and 16 to the NGT, ZZZ, ARB and ETH icons. Any other code returns 0, which is
     * never a valid Android resource id, so callers check for 0 before loading an image.
     */
    public static int getCoinDrw(int currency) {
        int coinDrw = 0;
        switch (currency) {
            case 1:
                coinDrw = R.mipmap.ic_coin_ngt;
                break;
            case 2:
                coinDrw = R.mipmap.ic_coin_zzz;
                break;
            case 15:
                coinDrw = R.mipmap.ic_sale_arb;
                break;
            case 16:
                coinDrw = R.mipmap.ic_coin_eth;
                break;
            default:

                break;
        }
        return coinDrw;
    }
    /**
     * Matches against the Constants code values rather than literals, so the mapping follows
     * Constants. Unknown codes give the empty string.
     */
    public static String getCoinIsoByType(int currencyType) {
        String result = "";
        switch (currencyType) {
            case Constants.COIN_ARB:
                result = Constants.ARB;
                break;
            case Constants.COIN_NGT:
                result = Constants.NGT;
                break;
            case Constants.COIN_ZZZ:
                result = Constants.ZZZ;
                break;
            case Constants.COIN_ETH:
                result = Constants.ETH;
                break;
            default:
                break;

        }
        return result;
    }


    /**
     * Inner, non-static class: outside code must create it as pledgeConing.new CycleBean(), and
     * each instance keeps a reference to its enclosing PledgeConing.
     */
    public class CycleBean {
        public String title;
        public int days;
        public boolean isSelect;
    }
}
