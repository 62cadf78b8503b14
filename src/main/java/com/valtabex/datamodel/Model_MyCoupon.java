/*
 * Serializable bean holding one coupon's display and state data: identifiers, names, picture
 * links, usage period and expiry text, a numeric status and flags, and an expired boolean. Every
 * accessor reads or writes its field directly with no checks, so whatever the caller sets,
 * including null, is returned unchanged.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value and makes previously serialized instances fail to
 * deserialize.
 */
public class Model_MyCoupon implements Serializable {
	
	private String coupon_guid = "";
	private String coupon_name = "";
	private String head1_picture_url = "";
	private String head2_picture_url = "";
	private String logo_picture_url = "";
	private String use_period = "";
	/**
	 * The expiry is kept as text, not as a date type, and nothing here compares it with
	 * is_expired, so the two are set independently.
	 */
	private String expire_datetime = "";
	private int status = 0;
	private String coupon_master_code = "";
	/**
	 * The flags are ints defaulting to 0 rather than booleans, so any nonzero value a caller sets
	 * is stored exactly as given.
	 */
	private int can_buy_flag = 0;
	private int countdown_flag = 0;
	private String privilege_type_code = "";
	private String privilege_picture_url = "";
	private String partner_code = "";
	private boolean is_expired = false;
	
	public String getCoupon_guid() {
		return coupon_guid;
	}
	public void setCoupon_guid(String coupon_guid) {
		this.coupon_guid = coupon_guid;
	}
	public String getCoupon_name() {
		return coupon_name;
	}
	public void setCoupon_name(String coupon_name) {
		this.coupon_name = coupon_name;
	}
	public String getHead1_picture_url() {
		return head1_picture_url;
	}
	public void setHead1_picture_url(String head1_picture_url) {
		this.head1_picture_url = head1_picture_url;
	}
	public String getHead2_picture_url() {
		return head2_picture_url;
	}
	public void setHead2_picture_url(String head2_picture_url) {
		this.head2_picture_url = head2_picture_url;
	}
	public String getLogo_picture_url() {
		return logo_picture_url;
	}
	public void setLogo_picture_url(String logo_picture_url) {
		this.logo_picture_url = logo_picture_url;
	}
	public String getUse_period() {
		return use_period;
	}
	public void setUse_period(String use_period) {
		this.use_period = use_period;
	}
	public String getExpire_datetime() {
		return expire_datetime;
	}
	public void setExpire_datetime(String expire_datetime) {
		this.expire_datetime = expire_datetime;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getCoupon_master_code() {
		return coupon_master_code;
	}
	public void setCoupon_master_code(String coupon_master_code) {
		this.coupon_master_code = coupon_master_code;
	}
	public int getCan_buy_flag() {
		return can_buy_flag;
	}
	public void setCan_buy_flag(int can_buy_flag) {
		this.can_buy_flag = can_buy_flag;
	}
	public int getCountdown_flag() {
		return countdown_flag;
	}
	public void setCountdown_flag(int countdown_flag) {
		this.countdown_flag = countdown_flag;
	}
	public String getPrivilege_type_code() {
		return privilege_type_code;
	}
	public void setPrivilege_type_code(String privilege_type_code) {
		this.privilege_type_code = privilege_type_code;
	}
	public String getPrivilege_picture_url() {
		return privilege_picture_url;
	}
	public void setPrivilege_picture_url(String privilege_picture_url) {
		this.privilege_picture_url = privilege_picture_url;
	}
	public String getPartner_code() {
		return partner_code;
	}
	public void setPartner_code(String partner_code) {
		this.partner_code = partner_code;
	}
	/**
	 * The getter is named isIs_expired, so JavaBeans introspection reports the property as
	 * is_expired, matching the field name.
	 */
	public boolean isIs_expired() {
		return is_expired;
	}
	public void setIs_expired(boolean is_expired) {
		this.is_expired = is_expired;
	}
	
}
