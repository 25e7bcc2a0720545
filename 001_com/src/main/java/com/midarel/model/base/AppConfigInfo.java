/*
 * Holds one app configuration entry as a serializable bean: a code, its value, a version string
 * and an integer version code, each stored and read through plain accessors.
 */
package com.midarel.model.base;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AppConfigInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cfgCode;
	private String cfgValue;
	private String cfgVersion;
	private int cfgVersionCode;

	public String getCfgValue() {
		return cfgValue;
	}

	public void setCfgValue(String cfgValue) {
		this.cfgValue = cfgValue;
	}

	public String getCfgCode() {
		return cfgCode;
	}

	public void setCfgCode(String cfgCode) {
		this.cfgCode = cfgCode;
	}

	public int getCfgVersionCode() {
		return cfgVersionCode;
	}

	public void setCfgVersionCode(int cfgVersionCode) {
		this.cfgVersionCode = cfgVersionCode;
	}

	public String getCfgVersion() {
		return cfgVersion;
	}

	public void setCfgVersion(String cfgVersion) {
		this.cfgVersion = cfgVersion;
	}

	@Override
	public String toString() {
		// Renders the bean as JSON through fastjson, which reads the public getters, so a new
		// getter also appears in this string.
		return JSONObject.toJSONString(this);
	}
}
