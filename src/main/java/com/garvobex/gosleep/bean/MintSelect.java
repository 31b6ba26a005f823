/*
 * Holds one selected item's int id, level, quality and type plus an image string as public mutable
 * fields.
 */
package com.garvobex.gosleep.bean;

public class MintSelect {
    public int db_id;
    public int level;
    public int quality;
    public int type;
    public String image;

}
