/*
 * Mutable fields: a selection flag defaulting to false, an int key, a name.
 */
package com.garvobex.gosleep.bean;

public class BarrageBean {

    public boolean isSelect = false;
    public int key;
    public String name;
}
