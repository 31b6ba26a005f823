package com.garvobex.gosleep.bean;

//钱包地址白名单校验结果
public class VerifyWhiteListBean {
    /**
     * 返回true就是在白名单中，否则不在。
     */
    public boolean state;
}
