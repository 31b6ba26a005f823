/*
 * Serializable record of an int duration and two reward Strings.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class ExpectedRewardBean implements Serializable {
    public int duration;
    public String reward_s;
    public String reward_n;
}
