/*
 * Holds mint settings, including module count limits, two cost lists, two integer id lists and a
 * list of chain names, through plain getters and setters. Costs are entries of the inner MintCost
 * class. MintConfig does not implement Serializable, unlike several sibling beans.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class MintConfig {

    /**
     * No check ties max_module_count to min_module_count, so nothing here stops a configuration
     * where the minimum exceeds the maximum.
     */
    private int max_module_count;
    private int min_module_count;
    /**
     * base_cost and lock_cost share the MintCost element type and are told apart only by which
     * field holds them.
     */
    private List<MintCost> base_cost;
    private List<MintCost> lock_cost;
    private List<Integer> must_list;
    private List<Integer> module_allow_list;
    private List<String> withdraw_chain_list;

    public List<String> getWithdraw_chain_list() {
        return withdraw_chain_list;
    }

    public void setWithdraw_chain_list(List<String> withdraw_chain_list) {
        this.withdraw_chain_list = withdraw_chain_list;
    }

    public List<Integer> getModule_allow_list() {
        return module_allow_list;
    }

    public void setModule_allow_list(List<Integer> module_allow_list) {
        this.module_allow_list = module_allow_list;
    }

    public List<Integer> getMust_list() {
        return must_list;
    }

    public void setMust_list(List<Integer> must_list) {
        this.must_list = must_list;
    }

    public List<MintCost> getBase_cost() {
        return base_cost;
    }

    public void setBase_cost(List<MintCost> base_cost) {
        this.base_cost = base_cost;
    }

    public List<MintCost> getLock_cost() {
        return lock_cost;
    }

    public void setLock_cost(List<MintCost> lock_cost) {
        this.lock_cost = lock_cost;
    }

    public int getMax_module_count() {
        return max_module_count;
    }

    public void setMax_module_count(int max_module_count) {
        this.max_module_count = max_module_count;
    }

    public int getMin_module_count() {
        return min_module_count;
    }

    public void setMin_module_count(int min_module_count) {
        this.min_module_count = min_module_count;
    }

    /**
     * MintCost is a non-static inner class, so each instance is bound to an enclosing MintConfig,
     * and code outside must create it as config.new MintCost().
     */
    public class MintCost {

        /**
         * cost_num is a String while cost_type and count are ints, so the cost amount needs
         * parsing before arithmetic.
         */
        public String cost_num;
        public int cost_type;
        public int count;

    }
}
