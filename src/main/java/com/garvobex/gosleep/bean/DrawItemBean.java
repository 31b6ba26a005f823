package com.garvobex.gosleep.bean;

/**
 * One entry of DrawConfig.all_common_item (/nft_module_api/config). The app stores the list but
 * never reads an entry, so no fields are mapped; fastjson skips the unknown keys.
 */
public class DrawItemBean {
}
