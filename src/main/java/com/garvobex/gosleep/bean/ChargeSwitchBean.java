/*
 * Serializable bean of three public int fields, each 0 until assigned.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class ChargeSwitchBean implements Serializable {

    public int module;
    public int recharge;
    public int withdraw;
}
