/*
 * Pairs a quality name with its percentage, both as text.
 */
package com.garvobex.gosleep.bean;

public class UpRatio {

    /**
     * 品质对应的百分比
     */
    public String ratio;

    /**
     * 品质名称
     */
    public String quality_name;
}
