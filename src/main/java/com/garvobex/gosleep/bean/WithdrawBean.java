package com.garvobex.gosleep.bean;

/**
 * The amounts and gas_fee are Strings, so convert them, for example to BigDecimal, before doing
 * arithmetic.
 */
public class WithdrawBean {
    public String amount;//提现数量
    public String amount_dz;//提现数量的精确位
    public String iso;//提现币种
    public String address;//提现地址
    public String gas_fee;//gas费率
    public String chain_name;//提现网络
}
