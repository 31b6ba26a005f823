/*
 * Wraps one static SharedPreferences handle that init fills from the application context, and
 * every public accessor reads or writes one of the key constants below. Strings go through
 * putString. Beans and lists are turned into JSON by putBean and read back by getBean or getList,
 * while ints and booleans use the typed editor calls directly. All writes use apply, so later
 * reads see them at once while the disk write finishes in the background.
 */
package com.garvobex.gosleep.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garvobex.gosleep.bean.ChainConfigEntity;
import com.garvobex.gosleep.bean.CoinConfig;
import com.garvobex.gosleep.bean.HitTipsBean;
import com.garvobex.gosleep.bean.MarketConfigEntity;
import com.garvobex.gosleep.bean.NftConing;
import com.garvobex.gosleep.bean.QualityBean;
import com.garvobex.gosleep.bean.RankingConfig;
import com.garvobex.gosleep.bean.UserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * App settings and cached server data in one SharedPreferences file. Beans and lists are stored as
 * fastjson text and parsed again on every read, so callers may change what they get. init must run
 * before any other call.
 */
public class SPUtils {

    /**
     * Name of the preferences file; renaming it starts from empty settings, since stored values
     * stay in the old file.
     */
    private static final String FILE_NAME = "app_config";

    /**
     * These strings are the stored key names, so renaming one loses any value kept under the old
     * name.
     */
    private static final String TOKEN = "TOKEN";
    private static final String USER_ID = "USER_ID";
    private static final String USER = "USER";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String SELECT_LANGUAGE = "SELECT_LANGUAGE";
    private static final String SYSTEM_LOCALE = "SYSTEM_LOCALE";
    private static final String COIN_CONFIG = "COIN_CONFIG";
    private static final String HIT_TIPS = "HIT_TIPS";
    private static final String QUALITY_LIST = "QUALITY_LIST";
    private static final String PART_QUALITY_LIST = "PART_QUALITY_LIST";
    private static final String CHAIN_CONFIG = "CHAIN_CONFIG";
    private static final String STATIC_PREFIX = "STATIC_PREFIX";
    private static final String WEBSITE_ADDR = "WEBSITE_ADDR";
    private static final String GROWTH_COEFFICIENT = "GROWTH_COEFFICIENT";
    private static final String NFT_CONFIG = "NFT_CONFIG";
    private static final String MARKET_CONFIG = "MARKET_CONFIG";
    private static final String SINGLE_MARKET_CONFIG = "SINGLE_MARKET_CONFIG";
    private static final String RANK_CONFIG = "RANK_CONFIG";
    private static final String IS_CHECK = "IS_CHECK";
    private static final String IS_FIRST = "IS_FIRST";
    private static final String GOLD_RATIO = "GOLD_RATIO";
    private static final String PLEDGE_ISO = "PLEDGE_ISO";
    private static final String SHOW_TIP = "SHOW_TIP";

    /**
     * Null until init runs; any accessor called before that throws a NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        // Uses the application context so the stored handle does not keep an activity alive.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void remove(String key) {
        // Takes the raw key text, since the key constants are private; for example, callers pass
        // "TOKEN" to drop the token.
        sp.edit().remove(key).apply();
    }

    //---------------------------------- login --------------------------------

    public static void saveToken(String token) {
        putString(TOKEN, token);
    }

    public static String getToken() {
        // The empty default means "not logged in", which isLogin relies on.
        return sp.getString(TOKEN, "");
    }

    public static boolean isLogin() {
        // Only checks that some token is stored, not that the server still accepts it.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Clears the token and the cached user. The uid stays, so the next login can tell whether
     * another account signs in.
     */
    public static void loginOut() {
        // Uses one editor for both removals, so they are applied together.
        sp.edit().remove(TOKEN).remove(USER).apply();
    }

    public static void saveUserId(int uid) {
        sp.edit().putInt(USER_ID, uid).apply();
    }

    public static int getUserId() {
        // Returns 0 while no uid was stored.
        return sp.getInt(USER_ID, 0);
    }

    /**
     * Stored as JSON under USER; loginOut removes it again.
     */
    public static void saveUserBean(UserBean user) {
        putBean(USER, user);
    }

    /**
     * @return null when no user is stored
     */
    public static UserBean getUser() {
        return getBean(USER, UserBean.class);
    }

    //---------------------------------- language --------------------------------

    /**
     * Language code sent to the server, e.g. "eng-US".
     */
    public static void setLanguage(String language) {
        putString(LANGUAGE, language);
    }

    public static String getLanguage() {
        // Returns "eng-US" until setLanguage has run.
        return sp.getString(LANGUAGE, "eng-US");
    }

    /**
     * Index of the language chosen in the app; read back by getSelectLanguage.
     */
    public static void saveLanguage(int index) {
        // Kept under SELECT_LANGUAGE, apart from the code stored by setLanguage, so the two values
        // are updated independently.
        sp.edit().putInt(SELECT_LANGUAGE, index).apply();
    }

    /**
     * @return -1 while nothing was chosen, so the system language applies
     */
    public static int getSelectLanguage() {
        return sp.getInt(SELECT_LANGUAGE, -1);
    }

    public static void setSystemCurrentLocal(Locale locale) {
        // Stores a language tag such as "en-US" so that forLanguageTag can rebuild the Locale; a
        // null locale clears the entry.
        putString(SYSTEM_LOCALE, locale == null ? null : locale.toLanguageTag());
    }

    /**
     * @return the recorded system locale, or the current default until one is recorded
     */
    public static Locale getSystemCurrentLocal() {
        String tag = sp.getString(SYSTEM_LOCALE, null);
        return TextUtils.isEmpty(tag) ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    //---------------------------------- server config --------------------------------

    public static void putCoinConfig(List<CoinConfig> list) {
        // A list goes through putBean as a JSON array; a null list clears the key, and
        // getCoinConfig then gives an empty list.
        putBean(COIN_CONFIG, list);
    }

    public static List<CoinConfig> getCoinConfig() {
        return getList(COIN_CONFIG, CoinConfig.class);
    }

    public static void putHitTipsList(List<HitTipsBean> list) {
        putBean(HIT_TIPS, list);
    }

    public static List<HitTipsBean> getHitTipsList() {
        // Gives an empty list, not null, when no tips were stored, so callers can iterate at once.
        return getList(HIT_TIPS, HitTipsBean.class);
    }

    public static void putQualityList(List<QualityBean> list) {
        putBean(QUALITY_LIST, list);
    }

    public static List<QualityBean> getQualityList() {
        return getList(QUALITY_LIST, QualityBean.class);
    }

    public static void putPartQualityList(List<QualityBean> list) {
        putBean(PART_QUALITY_LIST, list);
    }

    public static List<QualityBean> getPartQualityList() {
        return getList(PART_QUALITY_LIST, QualityBean.class);
    }

    public static void saveChainConfig(ChainConfigEntity entity) {
        putBean(CHAIN_CONFIG, entity);
    }

    public static void saveStaticPrefix(String prefix) {
        putString(STATIC_PREFIX, prefix);
    }

    /**
     * Prefix for relative image paths; "" until the server sent one.
     */
    public static String getStaticPrefix() {
        return sp.getString(STATIC_PREFIX, "");
    }

    public static void saveWebsiteAddr(String addr) {
        putString(WEBSITE_ADDR, addr);
    }

    public static String getWebsiteAddr() {
        return sp.getString(WEBSITE_ADDR, "");
    }

    public static void saveModule_growth_coefficient(String coefficient) {
        putString(GROWTH_COEFFICIENT, coefficient);
    }

    /**
     * Always numeric text; "0" until the server sent a value.
     */
    public static String getModule_growth_coefficient() {
        String value = sp.getString(GROWTH_COEFFICIENT, null);
        // Both a missing key and a stored empty string give "0"; for example, after
        // saveModule_growth_coefficient("") this still returns "0".
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public static void saveNftConing(NftConing coning) {
        putBean(NFT_CONFIG, coning);
    }

    public static NftConing getNftConing() {
        // Null while nothing is stored, so callers must check before use.
        return getBean(NFT_CONFIG, NftConing.class);
    }

    public static void saveMarketConfig(MarketConfigEntity entity) {
        putBean(MARKET_CONFIG, entity);
    }

    /**
     * Reads the MARKET_CONFIG entry, which is separate from the SINGLE_MARKET_CONFIG entry read by
     * getSingleMarketConing.
     */
    public static MarketConfigEntity getMarketConing() {
        return getBean(MARKET_CONFIG, MarketConfigEntity.class);
    }

    public static void saveSingleMarketConfig(MarketConfigEntity entity) {
        putBean(SINGLE_MARKET_CONFIG, entity);
    }

    public static MarketConfigEntity getSingleMarketConing() {
        return getBean(SINGLE_MARKET_CONFIG, MarketConfigEntity.class);
    }

    public static void saveRankConfigBean(RankingConfig config) {
        putBean(RANK_CONFIG, config);
    }

    public static RankingConfig getRankConfigBean() {
        return getBean(RANK_CONFIG, RankingConfig.class);
    }

    public static void saveGoldRatio(int ratio) {
        sp.edit().putInt(GOLD_RATIO, ratio).apply();
    }

    public static void savePledgeIso(String iso) {
        putString(PLEDGE_ISO, iso);
    }

    //---------------------------------- flags --------------------------------

    public static void setIsCheck(boolean isCheck) {
        sp.edit().putBoolean(IS_CHECK, isCheck).apply();
    }

    public static boolean isCheck() {
        // False until setIsCheck has stored a value.
        return sp.getBoolean(IS_CHECK, false);
    }

    public static void setFirst(boolean first) {
        sp.edit().putBoolean(IS_FIRST, first).apply();
    }

    public static boolean isFirst() {
        // Also false on a fresh install, so true only appears after setFirst(true).
        return sp.getBoolean(IS_FIRST, false);
    }

    public static void setShowTip(boolean showTip) {
        sp.edit().putBoolean(SHOW_TIP, showTip).apply();
    }

    //---------------------------------- helpers --------------------------------

    private static void putString(String key, String value) {
        // Passing null to Editor.putString removes the key instead of storing text.
        sp.edit().putString(key, value).apply();
    }

    private static void putBean(String key, Object value) {
        // toJSONString covers single beans and lists alike; a null value skips conversion, so the
        // key is cleared.
        putString(key, value == null ? null : JSON.toJSONString(value));
    }

    private static <T> T getBean(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        // Missing and empty entries both return null without any parsing.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, clazz);
    }

    /**
     * @return a new list on every call, empty when nothing is stored
     */
    private static <T> List<T> getList(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        // The null check below covers both a missing entry and a null result from parseArray.
        List<T> list = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, clazz);
        return list == null ? new ArrayList<>() : list;
    }
}
