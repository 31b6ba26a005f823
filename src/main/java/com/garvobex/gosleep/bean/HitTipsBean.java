/*
 * Serializable tip made of an int type and two Strings.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class HitTipsBean implements Serializable {
    public int type;
    public String title;
    public String content;

    @Override
    public String toString() {
        // Formats all three fields and quotes the Strings; a null String prints as the text null
        // inside the quotes.
        return "HitTipsBean{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
