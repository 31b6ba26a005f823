/*
 * Serializable pair linking an accessory token type code to its image URL.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

// 配件图片bean
public class PartImageBean implements Serializable {

	public int module_token_type;

	public String url;

}
