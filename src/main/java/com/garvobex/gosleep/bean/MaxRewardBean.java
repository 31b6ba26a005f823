/*
 * Serializable holder of a duration and two double reward values, exposed as public mutable fields
 * with no accessors.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class MaxRewardBean implements Serializable {
    public int duration;
    public double reward_s;
    public double reward_n;
}
