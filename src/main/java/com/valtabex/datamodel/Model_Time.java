/*
 * Plain holder for one queue entry's display values, filled through a single constructor that
 * copies each argument into the matching public field. Unlike the other models, it is not
 * Serializable and its fields stay publicly writable.
 */
package com.valtabex.datamodel;

public class Model_Time {
	public int id;
	public String time;
	public String queue_number;
	public String queue_shop;
	public String number_of_wating;
	public String wait_seconds;
	public String queue_datetime;
	public String locationName;
	public String picture_url;
	public String broad_token;
	public int queue_id;
	
	/**
	 * Nine of the eleven parameters are consecutive Strings, so arguments passed in the wrong
	 * order still compile and land in the wrong fields.
	 */
	public Model_Time(int id, String time, String queue_number, String queue_shop, String number_of_wating, String wait_seconds, String queue_datetime, String locationName, String picture_url, String broad_token, int queue_id) {
		this.id = id;
		this.time = time;
		this.queue_number = queue_number;
		this.queue_shop = queue_shop;
		this.number_of_wating = number_of_wating;
		this.wait_seconds = wait_seconds;
		this.queue_datetime = queue_datetime;
		this.locationName = locationName;
		this.picture_url = picture_url;
		this.broad_token = broad_token;
		this.queue_id = queue_id;
	}
}
