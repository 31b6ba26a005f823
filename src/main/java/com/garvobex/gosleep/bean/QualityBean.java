/*
 * Selectable quality option with a display name, its int quality code and a selection flag.
 */
package com.garvobex.gosleep.bean;

public class QualityBean {
    public String name;
    public int quality;
    public boolean isSelect;
}
