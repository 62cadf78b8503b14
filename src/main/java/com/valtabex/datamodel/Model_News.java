/*
 * Serializable holder for one news item: title, author text, date as display text, description,
 * picture link and content link. All are strings defaulting to empty, so a fresh item returns no
 * nulls.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_News implements Serializable {

	private String news_title = "";
	private String news_by = "";
	/**
	 * The date is stored as ready-made text, so nothing here can sort or compare items by date
	 * without parsing it first.
	 */
	private String news_date_text = "";
	private String news_description = "";
	private String news_picture_url = "";
	private String news_content_url = "";
	
	public String getNews_title() {
		return news_title;
	}
	public void setNews_title(String news_title) {
		this.news_title = news_title;
	}
	public String getNews_by() {
		return news_by;
	}
	public void setNews_by(String news_by) {
		this.news_by = news_by;
	}
	public String getNews_date_text() {
		return news_date_text;
	}
	public void setNews_date_text(String news_date_text) {
		this.news_date_text = news_date_text;
	}
	public String getNews_description() {
		return news_description;
	}
	public void setNews_description(String news_description) {
		this.news_description = news_description;
	}
	public String getNews_picture_url() {
		return news_picture_url;
	}
	public void setNews_picture_url(String news_picture_url) {
		this.news_picture_url = news_picture_url;
	}
	public String getNews_content_url() {
		return news_content_url;
	}
	public void setNews_content_url(String news_content_url) {
		this.news_content_url = news_content_url;
	}
}
