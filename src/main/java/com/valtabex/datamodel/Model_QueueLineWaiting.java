/*
 * Serializable pair linking a queue line id to an int waiting value. Neither field has an
 * initializer, so both start at 0.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_QueueLineWaiting implements  Serializable {

	private int queue_line_id;
	private int waiting_queue;
	public int getQueue_line_id() {
		return queue_line_id;
	}
	public void setQueue_line_id(int queue_line_id) {
		this.queue_line_id = queue_line_id;
	}
	public int getWaiting_queue() {
		return waiting_queue;
	}
	public void setWaiting_queue(int waiting_queue) {
		this.waiting_queue = waiting_queue;
	}
	
	
}
