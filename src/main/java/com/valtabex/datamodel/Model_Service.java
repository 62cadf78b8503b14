/*
 * Serializable description of one service: id, icon id, name, English name, prefix and a count.
 * The ints start at 0, the strings start empty, and accessors store values as given.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_Service implements Serializable {

	private int service_id = 0;
	private int icon_id = 0;
	private String service_name = "";
	private String service_name_en = "";
	private String prefix = "";
	/**
	 * count is a plain settable int with no increment method, so any counting is done by callers
	 * through setCount.
	 */
	private int count = 0;
	
	public int getService_id() {
		return service_id;
	}
	public void setService_id(int service_id) {
		this.service_id = service_id;
	}
	public int getIcon_id() {
		return icon_id;
	}
	public void setIcon_id(int icon_id) {
		this.icon_id = icon_id;
	}
	public String getService_name() {
		return service_name;
	}
	public void setService_name(String service_name) {
		this.service_name = service_name;
	}
	public String getService_name_en() {
		return service_name_en;
	}
	public void setService_name_en(String service_name_en) {
		this.service_name_en = service_name_en;
	}
	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	
	
}
