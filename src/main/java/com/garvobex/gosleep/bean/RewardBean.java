/*
 * Serializable pair of reward amounts, n_reward and s_reward, both kept as strings.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class RewardBean implements Serializable {
    public String n_reward;
    public String s_reward;
}
