/*
 * Serializable record of one submitted queue entry: id, queue number, waiting count, date texts,
 * an fb_id, wait seconds and display flag, timestamp, image link, status code and name, and a
 * show_queue_after value. Model_MyQueue extends it, so every field here is also part of that
 * class.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_SubmitQueue implements Serializable {

	/**
	 * queue_id, number_of_waiting, wait_seconds and show_wait_seconds_flag start at -1, while
	 * queue_status and show_queue_after start at 0. For those last two, 0 is a real default and
	 * cannot mark them as unset.
	 */
	private int queue_id = -1;
	private String queue_number = "";
	private int number_of_waiting = -1;
	private String queue_datetime = "";
	private String fb_id = "";
	private int wait_seconds = -1;
	private int show_wait_seconds_flag = -1;
	private String time_stamp = "";
	private String facebook_image_url = "";
	
	/**
	 * queue_status and queue_status_name are separate fields, so changing the code does not update
	 * the name.
	 */
	private int queue_status = 0;
	private String queue_status_name = "";
	
	private int show_queue_after = 0;
	
	/**
	 * queueDate is a second date string alongside queue_datetime. The two are set independently,
	 * and nothing keeps them consistent.
	 */
	private String queueDate = "";

	public String getQueueDate() {
		return queueDate;
	}
	public void setQueueDate(String queueDate) {
		this.queueDate = queueDate;
	}
	public int getQueue_id() {
		return queue_id;
	}
	public void setQueue_id(int queue_id) {
		this.queue_id = queue_id;
	}
	public String getQueue_number() {
		return queue_number;
	}
	public void setQueue_number(String queue_number) {
		this.queue_number = queue_number;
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
	public String getFb_id() {
		return fb_id;
	}
	public void setFb_id(String fb_id) {
		this.fb_id = fb_id;
	}
	public int getWait_seconds() {
		return wait_seconds;
	}
	public void setWait_seconds(int wait_seconds) {
		this.wait_seconds = wait_seconds;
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
	public String getFacebook_image_url() {
		return facebook_image_url;
	}
	public void setFacebook_image_url(String facebook_image_url) {
		this.facebook_image_url = facebook_image_url;
	}
	public int getQueue_status() {
		return queue_status;
	}
	public void setQueue_status(int queue_status) {
		this.queue_status = queue_status;
	}
	public String getQueue_status_name() {
		return queue_status_name;
	}
	public void setQueue_status_name(String queue_status_name) {
		this.queue_status_name = queue_status_name;
	}
	public int getShow_queue_after() {
		return show_queue_after;
	}
	public void setShow_queue_after(int show_queue_after) {
		this.show_queue_after = show_queue_after;
	}	
	
}
