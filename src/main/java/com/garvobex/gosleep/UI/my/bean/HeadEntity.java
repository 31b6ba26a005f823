/*
 * Holds one avatar choice: the drawable to show, whether it is marked as selected, and the id that
 * is sent when this avatar is chosen.
 */
package com.garvobex.gosleep.UI.my.bean;

public class HeadEntity {


    public int resId;
    public boolean isSelect;
    public int headId;

    public HeadEntity(int resId,boolean isSelect,int headId){
        this.resId = resId;
        this.isSelect = isSelect;
        this.headId = headId;
    }


}
