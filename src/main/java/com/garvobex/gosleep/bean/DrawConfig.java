/*
 * Holder mixing exact and string-typed values. The two BigDecimal fields keep decimal values
 * without floating-point rounding, while grace_times is a String. once_cost is a list of string
 * lists, so each inner row is read by index.
 */
package com.garvobex.gosleep.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DrawConfig {

    private List<DrawItemBean> all_common_item;
    private String grace_times;
    /**
     * BigDecimal.equals also compares scale, so 5 and 5.0 are unequal; use compareTo to compare
     * these values.
     */
    private BigDecimal once_max_times;
    private BigDecimal once_max_times_discount;
    /**
     * The inner type is declared as ArrayList, so code that sets this field must supply ArrayList
     * rows rather than other List implementations.
     */
    private List<ArrayList<String>> once_cost;

    public List<DrawItemBean> getAll_common_item() {
        return all_common_item;
    }

    public void setAll_common_item(List<DrawItemBean> all_common_item) {
        this.all_common_item = all_common_item;
    }

    public String getGrace_times() {
        return grace_times;
    }

    public void setGrace_times(String grace_times) {
        this.grace_times = grace_times;
    }

    public BigDecimal getOnce_max_times() {
        return once_max_times;
    }

    public void setOnce_max_times(BigDecimal once_max_times) {
        this.once_max_times = once_max_times;
    }

    public BigDecimal getOnce_max_times_discount() {
        return once_max_times_discount;
    }

    public void setOnce_max_times_discount(BigDecimal once_max_times_discount) {
        this.once_max_times_discount = once_max_times_discount;
    }

    public List<ArrayList<String>> getOnce_cost() {
        return once_cost;
    }

    public void setOnce_cost(List<ArrayList<String>> once_cost) {
        this.once_cost = once_cost;
    }
}
