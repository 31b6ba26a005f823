/*
 * Two int command codes, 7 and 8, kept as interface constants.
 */
package com.garvobex.gosleep.base.interfaces;

public interface SCSocketCMD {

    //心跳回包
    int heart = 7;
    //登录验证
    int login = 8;
}
