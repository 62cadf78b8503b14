/*
 * Serializable holder for the fields of one notification message: board name and tokens, queue id,
 * number and line name, waiting count, wait seconds, queue time, alert texts, sender, sound, type
 * and order number. Every field is a String, so numeric values such as the queue id or wait
 * seconds are kept as text and must be converted by the reader.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_Notification implements Serializable {
	/**
	 * The version is fixed at 1, so adding or removing fields keeps older serialized copies
	 * readable, but changing a field's type is not tolerated. A field missing from an older copy
	 * reads back as null rather than empty, because deserialization skips the field initializers.
	 */
	private static final long serialVersionUID = 1L;
	private String b_name = "";
	private String q_id = "";
	private String collapse_key = "";
	private String wait_queues = "";
	private String q_line_name = "";
	private String alert = "";
	private String alert2 = "";
	private String from = "";
	/**
	 * b_token and board_token are separate fields with no link between them, so setting one leaves
	 * the other at its own value.
	 */
	private String b_token = "";
	private String q_number = "";
	private String wait_seconds = "";
	private String queue_datetime = "";
	private String sound = "";
	private String type = "";
	private String order_no = "";
	private String board_token = "";
	
	public String getB_name() {
		return b_name;
	}
	public void setB_name(String b_name) {
		this.b_name = b_name;
	}
	public String getQ_id() {
		return q_id;
	}
	public void setQ_id(String q_id) {
		this.q_id = q_id;
	}
	public String getCollapse_key() {
		return collapse_key;
	}
	public void setCollapse_key(String collapse_key) {
		this.collapse_key = collapse_key;
	}
	public String getWait_queues() {
		return wait_queues;
	}
	public void setWait_queues(String wait_queues) {
		this.wait_queues = wait_queues;
	}
	public String getQ_line_name() {
		return q_line_name;
	}
	public void setQ_line_name(String q_line_name) {
		this.q_line_name = q_line_name;
	}
	public String getAlert() {
		return alert;
	}
	public void setAlert(String alert) {
		this.alert = alert;
	}
	public String getAlert2() {
		return alert2;
	}
	public void setAlert2(String alert2) {
		this.alert2 = alert2;
	}
	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public String getB_token() {
		return b_token;
	}
	public void setB_token(String b_token) {
		this.b_token = b_token;
	}
	public String getQ_number() {
		return q_number;
	}
	public void setQ_number(String q_number) {
		this.q_number = q_number;
	}
	public String getWait_seconds() {
		return wait_seconds;
	}
	public void setWait_seconds(String wait_seconds) {
		this.wait_seconds = wait_seconds;
	}
	public String getQueue_datetime() {
		return queue_datetime;
	}
	public void setQueue_datetime(String queue_datetime) {
		this.queue_datetime = queue_datetime;
	}
	public String getSound() {
		return sound;
	}
	public void setSound(String sound) {
		this.sound = sound;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getBoard_token() {
		return board_token;
	}
	public void setBoard_token(String board_token) {
		this.board_token = board_token;
	}
	/**
	 * Static accessor that returns the fixed serialVersionUID.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
