/*
 * Carries a country_code string and a list of Model_News entries alongside the Response_Result
 * base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_News;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_NewsList extends Response_Result implements Serializable {

    /**
     * Both fields start as empty values, "" and an empty list, so neither reads null unless a
     * setter is given null.
     */
    private String country_code = "";
    private ArrayList<Model_News> news_list = new ArrayList<>();

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public ArrayList<Model_News> getNews_list() {
        return news_list;
    }

    public void setNews_list(ArrayList<Model_News> news_list) {
        this.news_list = news_list;
    }
}
