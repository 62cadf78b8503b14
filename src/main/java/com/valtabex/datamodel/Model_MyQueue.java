/*
 * Serializable queue entry that extends Model_SubmitQueue, so it carries all of that class's queue
 * fields (id, number, waiting count, times, status). It adds the board it belongs to, seat count,
 * queue line, service list, payment status and station name, and its accessors store and return
 * values unchanged.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * Because the superclass is itself Serializable, its fields are written and read together with
 * these when an instance is serialized.
 */
public class Model_MyQueue extends Model_SubmitQueue implements Serializable {

	
	private String board_token = "";
	private String board_name = "";
	private String board_location = "";
	private String board_picture_url = "";
	
	/**
	 * seat_count defaults to 0 here, whereas Model_MyQueueDetail starts its own seat_count at -1,
	 * so a check for an unset value has to match the class it reads.
	 */
	private int seat_count = 0;
	private int queue_line_id = 0;
	private String queue_line_name = "";
	
	/**
	 * service_list is a single string, not a collection, and nothing here splits it into separate
	 * services.
	 */
	private String service_list = "";
	private int paymentStatus = 0;
	private String stationName = "";
	
	public String getStationName() {
		return stationName;
	}
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
	public int getPaymentStatus() {
		return paymentStatus;
	}
	public void setPaymentStatus(int paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	public String getBoard_token() {
		return board_token;
	}
	public void setBoard_token(String board_token) {
		this.board_token = board_token;
	}
	public String getBoard_name() {
		return board_name;
	}
	public void setBoard_name(String board_name) {
		this.board_name = board_name;
	}
	public String getBoard_location() {
		return board_location;
	}
	public void setBoard_location(String board_location) {
		this.board_location = board_location;
	}
	public String getBoard_picture_url() {
		return board_picture_url;
	}
	public void setBoard_picture_url(String board_picture_url) {
		this.board_picture_url = board_picture_url;
	}
	public int getSeat_count() {
		return seat_count;
	}
	public void setSeat_count(int seat_count) {
		this.seat_count = seat_count;
	}
	public int getQueue_line_id() {
		return queue_line_id;
	}
	public void setQueue_line_id(int queue_line_id) {
		this.queue_line_id = queue_line_id;
	}
	public String getQueue_line_name() {
		return queue_line_name;
	}
	public void setQueue_line_name(String queue_line_name) {
		this.queue_line_name = queue_line_name;
	}
	public String getService_list() {
		return service_list;
	}
	public void setService_list(String service_list) {
		this.service_list = service_list;
	}

}
