/*
 * Serializable bean for one queue's detail: queue id, status, number, seat count, waiting count,
 * line name, wait seconds and display flag, timestamps, board data, an image link and a service
 * list. It repeats fields found in Model_SubmitQueue and Model_MyQueue but extends neither, so a
 * value copied between them has to be moved field by field. Accessors have no checks.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_MyQueueDetail implements Serializable  {

	/**
	 * Every int field here starts at -1, so a freshly built object can be told apart from one
	 * whose count or id was set to zero. By contrast, Model_SubmitQueue starts queue_status at 0
	 * and Model_MyQueue starts seat_count at 0.
	 */
	private int queue_id = -1;
	private String board_token = "";
	private String board_name = "";
	private String board_location = "";
	private String board_picture_url = "";
	private int queue_status = -1;
	private String queue_number = "";
	private int seat_count = -1;
	private int number_of_waiting = -1;
	private String queue_line_name = "";
	/**
	 * wait_seconds is an int here, while Model_Notification carries its wait_seconds as a String,
	 * so moving the value between them needs a conversion.
	 */
	private int wait_seconds = -1;
	private int show_wait_seconds_flag = -1;
	/**
	 * time_stamp and queue_datetime are both plain text, and nothing here parses or orders them.
	 */
	private String time_stamp = "";
	private String queue_datetime = "";
	private String facebook_image_url = "";
	
	private String service_list = "";
	
	
	public String getBoard_location() {
		return board_location;
	}
	public void setBoard_location(String board_location) {
		this.board_location = board_location;
	}
	public String getBoard_name() {
		return board_name;
	}
	public void setBoard_name(String board_name) {
		this.board_name = board_name;
	}
	public String getBoard_picture_url() {
		return board_picture_url;
	}
	public void setBoard_picture_url(String board_picture_url) {
		this.board_picture_url = board_picture_url;
	}
	public String getBoard_token() {
		return board_token;
	}
	public void setBoard_token(String board_token) {
		this.board_token = board_token;
	}
	public String getFacebook_image_url() {
		return facebook_image_url;
	}
	public void setFacebook_image_url(String facebook_image_url) {
		this.facebook_image_url = facebook_image_url;
	}
	public int getNumber_of_waiting() {
		return number_of_waiting;
	}
	public void setNumber_of_waiting(int number_of_waiting) {
		this.number_of_waiting = number_of_waiting;
	}
	public String getQueue_datetime() {
		return queue_datetime;
	}
	public void setQueue_datetime(String queue_datetime) {
		this.queue_datetime = queue_datetime;
	}
	public int getQueue_id() {
		return queue_id;
	}
	public void setQueue_id(int queue_id) {
		this.queue_id = queue_id;
	}
	public String getQueue_line_name() {
		return queue_line_name;
	}
	public void setQueue_line_name(String queue_line_name) {
		this.queue_line_name = queue_line_name;
	}
	public String getQueue_number() {
		return queue_number;
	}
	public void setQueue_number(String queue_number) {
		this.queue_number = queue_number;
	}
	public int getQueue_status() {
		return queue_status;
	}
	public void setQueue_status(int queue_status) {
		this.queue_status = queue_status;
	}
	public int getSeat_count() {
		return seat_count;
	}
	public void setSeat_count(int seat_count) {
		this.seat_count = seat_count;
	}
	public int getShow_wait_seconds_flag() {
		return show_wait_seconds_flag;
	}
	public void setShow_wait_seconds_flag(int show_wait_seconds_flag) {
		this.show_wait_seconds_flag = show_wait_seconds_flag;
	}
	public String getTime_stamp() {
		return time_stamp;
	}
	public void setTime_stamp(String time_stamp) {
		this.time_stamp = time_stamp;
	}
	public int getWait_seconds() {
		return wait_seconds;
	}
	public void setWait_seconds(int wait_seconds) {
		this.wait_seconds = wait_seconds;
	}
	public String getService_list() {
		return service_list;
	}
	public void setService_list(String service_list) {
		this.service_list = service_list;
	}
	
}
