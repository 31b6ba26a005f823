/*
 * Serializable wallet configuration: a chain ID, contract and node addresses, a static resource
 * prefix and a list of NftTypeBean entries. Field declarations are spread among the accessors, and
 * nft_info comes last; Java allows this because instance fields are visible to every method
 * whatever their order. toString prints all eleven fields.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;
import java.util.List;

public class WalletConfigEntity implements Serializable {
    /**
     * 字段类型:STRING
     * 字段含义:$STOKEN的合约地址
     */
    private String stoken_addr;

    /**
     * Reads nft_info, which is declared at the end of the class; it is null until set.
     */
    public List<NftTypeBean> getNft_info() {
        return nft_info;
    }

    public void setNft_info(List<NftTypeBean> nft_info) {
        this.nft_info = nft_info;
    }

    /**
     * 字段类型:INT
     * 字段含义:链的ID
     * 备注:EIP155
     */
    private int chain_id;
    /**
     * 字段类型:STRING
     * 字段含义:$NTOKEN的合约地址
     */
    private String ntoken_addr;

    /**
     * 字段类型:STRING
     * 字段含义:sleep SBT 的合约地址
     */
    private String sleep_nft_addr;

    /**
     * 字段类型:STRING
     * 字段含义:http请求的节点地址
     */
    private String http_provider;
    /**
     * blind_box_addr and pledge_addr have no getter or setter in this class; toString is the only
     * member here that reads them.
     */
    private String blind_box_addr;
    private String pledge_addr;
    private String main_net_coin_addr;

    public String getPlatform_addr() {
        return platform_addr;
    }

    public void setPlatform_addr(String platform_addr) {
        this.platform_addr = platform_addr;
    }

    private String platform_addr;//领取赠送的芯片 合约地址
    public String getStatic_prefix() {
        return static_prefix;
    }

    public void setStatic_prefix(String static_prefix) {
        this.static_prefix = static_prefix;
    }

    private String static_prefix;//静态资源地址

    public int getChain_id() {
        return chain_id;
    }

    public void setChain_id(int chain_id) {
        this.chain_id = chain_id;
    }


    public String getStoken_addr() {
        return stoken_addr;
    }

    public void setStoken_addr(String stoken_addr) {
        this.stoken_addr = stoken_addr;
    }

    public String getNtoken_addr() {
        return ntoken_addr;
    }

    public void setNtoken_addr(String ntoken_addr) {
        this.ntoken_addr = ntoken_addr;
    }

    public String getSleep_nft_addr() {
        return sleep_nft_addr;
    }

    public void setSleep_nft_addr(String sleep_nft_addr) {
        this.sleep_nft_addr = sleep_nft_addr;
    }

    public String getHttp_provider() {
        return http_provider;
    }

    public void setHttp_provider(String http_provider) {
        this.http_provider = http_provider;
    }

    public String getMain_net_coin_addr() {
        return main_net_coin_addr;
    }

    public void setMain_net_coin_addr(String main_net_coin_addr) {
        this.main_net_coin_addr = main_net_coin_addr;
    }

    /**
     * Quotes the string fields, while chain_id and nft_info are printed unquoted, the list through
     * its own toString.
     */
    @Override
    public String toString() {
        return "WalletConfigEntity{" +
                "stoken_addr='" + stoken_addr + '\'' +
                ", ntoken_addr='" + ntoken_addr + '\'' +
                ", sleep_nft_addr='" + sleep_nft_addr + '\'' +
                ", http_provider='" + http_provider + '\'' +
                ", main_net_coin_addr='" + main_net_coin_addr + '\'' +
                ", blind_box_addr='" + blind_box_addr + '\'' +
                ", pledge_addr='" + pledge_addr + '\'' +
                ", platform_addr='" + platform_addr + '\'' +
                ", static_prefix='" + static_prefix + '\'' +
                ", chain_id=" + chain_id +
                ", nft_info=" + nft_info +
                '}';
    }

    private List<NftTypeBean> nft_info;

}
