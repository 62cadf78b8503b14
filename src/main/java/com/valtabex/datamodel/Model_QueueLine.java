/*
 * Serializable description of one queue line: id, type number, name, a seat-count flag with
 * minimum and maximum, and the current waiting count. All ints start at 0 and the name starts
 * empty.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_QueueLine implements Serializable {

	private int queue_line_id = 0;
	private int queue_line_type_no = 0;
	private String queue_line_name = "";
	/**
	 * Nothing here checks that seat_count_min is at most seat_count_max, or ties either value to
	 * seat_count_flag. A caller can store any combination, such as min 5 and max 2.
	 */
	private int seat_count_flag = 0;
	private int seat_count_min = 0;
	private int seat_count_max = 0;
	private int number_of_waiting  = 0;
	
	public int getQueue_line_id() {
		return queue_line_id;
	}
	public void setQueue_line_id(int queue_line_id) {
		this.queue_line_id = queue_line_id;
	}
	public int getNumber_of_waiting() {
		return number_of_waiting;
	}
	public void setNumber_of_waiting(int number_of_waiting) {
		this.number_of_waiting = number_of_waiting;
	}
	public String getQueue_line_name() {
		return queue_line_name;
	}
	public void setQueue_line_name(String queue_line_name) {
		this.queue_line_name = queue_line_name;
	}
	public int getQueue_line_type_no() {
		return queue_line_type_no;
	}
	public void setQueue_line_type_no(int queue_line_type_no) {
		this.queue_line_type_no = queue_line_type_no;
	}
	public int getSeat_count_flag() {
		return seat_count_flag;
	}
	public void setSeat_count_flag(int seat_count_flag) {
		this.seat_count_flag = seat_count_flag;
	}
	public int getSeat_count_max() {
		return seat_count_max;
	}
	public void setSeat_count_max(int seat_count_max) {
		this.seat_count_max = seat_count_max;
	}
	public int getSeat_count_min() {
		return seat_count_min;
	}
	public void setSeat_count_min(int seat_count_min) {
		this.seat_count_min = seat_count_min;
	}

}
