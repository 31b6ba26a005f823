/*
 * Pairs one text word with a selection flag, both set by the constructor and left public and
 * mutable.
 */
package com.garvobex.gosleep.bean;

public class MnemonicBean {
    public String text;
    public boolean isSelect;

    public MnemonicBean(String text, boolean isSelect) {
        this.text = text;
        this.isSelect = isSelect;
    }
}
