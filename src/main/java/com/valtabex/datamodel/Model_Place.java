/*
 * Serializable pair of an int place id and a picture link. The id has no initializer, so it starts
 * at 0, while the link starts empty.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_Place implements Serializable {

	private int place_id;
	private String picture_url = "";
	
	public int getPlace_id() {
		return place_id;
	}
	public void setPlace_id(int place_id) {
		this.place_id = place_id;
	}
	public String getPicture_url() {
		return picture_url;
	}
	public void setPicture_url(String picture_url) {
		this.picture_url = picture_url;
	}
	
}
