/*
 * Serializable bean pairing a level and description with a function-combination code and one int
 * flag per upgrade function.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class NftConing implements Serializable{
    public String desc;
    public int lv;
    public int fuc;  //升级功能组合
    public int openSmt; //是否开启SMT
    public int openMint;
    public int openLeap;
    public int openFusion;
}
