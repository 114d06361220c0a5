/*
 * Holds a test's id and name, plus a display name truncated to 30 characters by
 * StringUtils.truncate and a key taken from the name, and shows the truncated name in toString.
 */
package com.eviware.soapui.plugins.zephyr;

import com.eviware.soapui.support.StringUtils;

public class ZephyrTestItem {

	private final int ZEPHYR_MAX_TEST_NAME = 30;
	public static final String ZEPHYR_TEST_NAME_CONNECTOR = " - ";
	
	private String id;
	private String name;
	private String truncatedName;
	private String key;

	public ZephyrTestItem(String id, String name) {
		this.id = id;
		this.name = name;
		this.truncatedName = StringUtils.truncate(this.name, ZEPHYR_MAX_TEST_NAME);
		// The name is split on " - ", which has no regex metacharacters, and the first part is
		// kept, so "ABC-1 - Login" gives key "ABC-1". A name without the connector gives the whole
		// name, and a null name gives "".
		this.key = this.name != null ? this.name.split(ZEPHYR_TEST_NAME_CONNECTOR)[0] : "";
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
	
	public String getTruncatedName() {
		return this.truncatedName;
	}

	public String getKey() {
		return key;
	}

	@Override
	public String toString() {
		return this.getTruncatedName();
	}
}
