/*
 * Mutable serializable holder pairing an int minor with a board location and board token. minor
 * starts at -1 and both strings start empty, so a fresh object returns -1 and empty strings rather
 * than null.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_Minor implements Serializable {
	
	private int minor = -1;
	private String board_location = "";
	private String board_token = "";
	
	public int getMinor() {
		return minor;
	}
	public void setMinor(int minor) {
		this.minor = minor;
	}
	public String getBoard_location() {
		return board_location;
	}
	public void setBoard_location(String board_location) {
		this.board_location = board_location;
	}
	public String getBoard_token() {
		return board_token;
	}
	public void setBoard_token(String board_token) {
		this.board_token = board_token;
	}
	
}
