/*
 * User profile in plain fields, with several getters that patch blanks. The coin getters for
 * mainNetCoin, bnb, ntoken and stoken turn an empty value into "0", and getSleep_time turns one
 * into "1". getStringGender maps the numeric gender to a localized label. getEthCount adds the
 * main-chain and deputy-chain coin strings with BigDecimal and formats the total through
 * BalanceUtils and StringUtils. The static getIntAvatarId turns an avatar string into a number,
 * using 999 for links and missing values. Being Serializable, the whole profile can be passed or
 * stored as one object.
 */
package com.garvobex.gosleep.bean;

import android.content.Context;
import android.text.TextUtils;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.utils.BalanceUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.StringUtils;

public class UserBean implements Serializable{

    private int uid;
    private String nick;
    private String wallet_addr;
    private String email;
    private int gender;
    private String area_code;
    private String signature;
    private String stoken;
    private String ntoken;
    private String mainNetCoin; //主链 币的使用情况
    private String bnb;//副链 币的使用情况
    private String token;
    private String nft_bonus_count;
    private String nft_sleep_count;
    private String avatar;   /*头像*/
    private String sleep_time;    /*入睡时间*/
    private int gold_ratio;
    private String invitation_code; /*邀请码*/
    private String gold;
    private int account_status;
    private int progress;
    private int new_player_ticket_lv;
    private int new_player_cash_lv;
    private int room_id;
    private int room_type;
    private int desk_id;
    private int ads_time;
    private int account_type;//用户类型
    private String Twitter_addr;//外部链接Twitter
    private String Discord_addr;//外部链接Discord
    /**
     * 外部的官网
     */
    private String official_website_addr;
    private String deputy_chain_coin;
    private int is_register;
    private String gold_deposit;
    private String gold_withdraw;
    private List<String> favorite;
    private List<String> multi_desk;
    private String server_list;
    private String access_01;
    private String access_02;

    public String getServer_list() {
        return server_list;
    }

    public void setServer_list(String server_list) {
        this.server_list = server_list;
    }

    public String getAccess_01() {
        return access_01;
    }

    public String getAccess_02() {
        return access_02;
    }

    public void setAccess_01(String access_01) {
        this.access_01 = access_01;
    }

    public void setAccess_02(String access_02) {
        this.access_02 = access_02;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public String getTwitter_addr() {
        return Twitter_addr;
    }

    public void setTwitter_addr(String twitter_addr) {
        Twitter_addr = twitter_addr;
    }

    public String getDiscord_addr() {
        return Discord_addr;
    }

    public void setDiscord_addr(String discord_addr) {
        Discord_addr = discord_addr;
    }

    public String getOfficial_website_addr() {
        return official_website_addr;
    }

    public void setOfficial_website_addr(String official_website_addr) {
        this.official_website_addr = official_website_addr;
    }

    public String getDeputy_chain_coin() {
        return deputy_chain_coin;
    }

    public void setDeputy_chain_coin(String deputy_chain_coin) {
        this.deputy_chain_coin = deputy_chain_coin;
    }

    public int getIs_register() {
        return is_register;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }

    /**
     * A stored value that EmptyUtils judges empty comes back as "1" instead.
     */
    public String getSleep_time() {
        if(EmptyUtils.isEmpty(sleep_time)){
            return "1";
        }
        return sleep_time;
    }

    public void setSleep_time(String sleep_time) {
        this.sleep_time = sleep_time;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Works on its argument, not the field: null or a value starting with "http" gives 999, as
     * does a value EmptyUtils treats as empty. Any other text must be a decimal integer such as
     * "12", since Integer.parseInt throws NumberFormatException otherwise.
     */
    public static int getIntAvatarId(String avatar){
        if(avatar == null || avatar.startsWith("http")) return 999;
        if(EmptyUtils.isNotEmpty(avatar)){
            return Integer.parseInt(avatar);
        }
        return 999;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGold_ratio() {
        return gold_ratio;
    }

    public void setGold_ratio(int gold_ratio) {
        this.gold_ratio = gold_ratio;
    }

    /**
     * A blank field comes back as "0", so the result stays a numeric string; getBnb, getNtoken and
     * getStoken apply the same defaulting.
     */
    public String getMainNetCoin() {
        return EmptyUtils.isEmpty(mainNetCoin) ? "0" : mainNetCoin;
    }

    public void setMainNetCoin(String mainNetCoin) {
        this.mainNetCoin = mainNetCoin;
    }

    public String getBnb() {
        return EmptyUtils.isEmpty(bnb) ? "0" : bnb;
    }

    public void setBnb(String bnb) {
        this.bnb = bnb;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getWallet_addr() {
        return wallet_addr;
    }

    public void setWallet_addr(String wallet_addr) {
        this.wallet_addr = wallet_addr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGender() {
        return gender;
    }

    public String getStringGender(Context context) {
        // Without a context no string resource can be read, so an empty string is returned.
        if (context == null) return "";
        // 1 maps to the boy string, 2 to the girl string, and any other value, including the
        // default 0, to the secret string.
        return gender == 1 ? context.getString(R.string.boy) : (gender == 2 ? context.getString(R.string.girl) : context.getString(R.string.secret));
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNft_bonus_count() {
        return nft_bonus_count;
    }

    public void setNft_bonus_count(String nft_bonus_count) {
        this.nft_bonus_count = nft_bonus_count;
    }

    public String getNtoken() {
        return EmptyUtils.isEmpty(ntoken) ? "0" : ntoken;
    }

    public void setNtoken(String ntoken) {
        this.ntoken = ntoken;
    }

    public String getStoken() {
        return EmptyUtils.isEmpty(stoken) ? "0" : stoken;
    }

    public void setStoken(String stoken) {
        this.stoken = stoken;
    }

    public String getNft_sleep_count() {
        return nft_sleep_count;
    }

    public void setNft_sleep_count(String nft_sleep_count) {
        this.nft_sleep_count = nft_sleep_count;
    }

    /**
     * Logs the content through MyLog on every call, then maps null or empty (per
     * TextUtils.isEmpty) to "0".
     */
    private String isNumNull(String content) {
        MyLog.i("-------------" + content);
        return TextUtils.isEmpty(content) ? "0" : content;
    }

    /**
     * Same logging, but a null or empty value becomes "" instead.
     */
    private String isStringNull(String content) {
        MyLog.i("-------------" + content);
        return TextUtils.isEmpty(content) ? "" : content;
    }

    //获取用户所有的eth
    public String getEthCount() {
        // Blank fields become "0" before parsing; non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal mainNetCoin = new BigDecimal(isNumNull(this.mainNetCoin));
        BigDecimal deputy_chain_coin = new BigDecimal(isNumNull(this.deputy_chain_coin));
        // Example: mainNetCoin "150" with an empty deputy_chain_coin gives 150 + 0 = 150. The bnb
        // field is not part of this sum.
        mainNetCoin = mainNetCoin.add(deputy_chain_coin);
        // toPlainString keeps the sum out of exponent notation such as 1E+3 before
        // BalanceUtils.serverToBalance converts it; the result is then formatted by
        // StringUtils.format with the arguments 0 and 4.
        return StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(mainNetCoin.toPlainString())), 0, 4);
    }

}
