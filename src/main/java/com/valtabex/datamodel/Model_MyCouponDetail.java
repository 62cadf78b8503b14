/*
 * Serializable bean for a single coupon's detail view, extending Model_AvailableCoupon. It adds
 * its own identifier, barcode, usage period, expiry text, status, staff PIN, flags, type and
 * expired boolean, and its accessors pass values through unchanged.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * An instance carries the superclass's state plus these fields. With no serialVersionUID declared,
 * any change to these fields alters the derived value and breaks reading older serialized copies.
 */
public class Model_MyCouponDetail extends Model_AvailableCoupon implements Serializable {
	
	private String coupon_guid = "";
	private String coupon_barcode = "";
	private String use_period = "";
	private String expire_datetime = "";
	private int status = 0;
	private String staff_pin = "";
	/**
	 * Both flags are ints defaulting to 0 and are stored exactly as set, with no range check.
	 */
	private int can_buy_flag = 0;
	private int countdown_flag = 0;
	/**
	 * type is free text, and no fixed set of values is checked here.
	 */
	private String type = "";
	private boolean is_expired = false;
	
	public String getCoupon_guid() {
		return coupon_guid;
	}
	public void setCoupon_guid(String coupon_guid) {
		this.coupon_guid = coupon_guid;
	}
	public String getCoupon_barcode() {
		return coupon_barcode;
	}
	public void setCoupon_barcode(String coupon_barcode) {
		this.coupon_barcode = coupon_barcode;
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
	public String getStaff_pin() {
		return staff_pin;
	}
	public void setStaff_pin(String staff_pin) {
		this.staff_pin = staff_pin;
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
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public boolean isIs_expired() {
		return is_expired;
	}
	public void setIs_expired(boolean is_expired) {
		this.is_expired = is_expired;
	}
	
}
