/*
 * Award detail: two reward strings, a seconds count and an integer list.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class ZZZAwardBean {
    public String reward_old;
    public String reward_s;
    public long reward_second;
    public List<Integer> reward_old_list;

}
