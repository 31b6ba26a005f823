/*
 * Accessory entry holding a name, an int type and a selection flag that starts false with either
 * constructor.
 */
package com.garvobex.gosleep.bean;

/**
 * 配件
 */
public class PartBean {
    public String name;
    public int type;
    public boolean isSelect = false;

    public PartBean(String name, int type) {
        this.name = name;
        this.type = type;
        this.isSelect = isSelect;
    }

    public PartBean() {
    }
}
