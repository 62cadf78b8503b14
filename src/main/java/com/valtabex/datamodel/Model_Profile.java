/*
 * Holds the user's profile as a mutable object. Each field starts as an empty string, so a getter
 * returns "" rather than null unless a setter stores null. Being Serializable lets the profile be
 * put into an Intent or Bundle whole.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * The user's profile as reqMyProfile.ashx returns it in profile_data.
 */
public class Model_Profile implements Serializable {

    private String name = "";
    private String email = "";
    /**
     * The birth date is kept as text exactly as received; this class neither parses nor checks its
     * format.
     */
    private String birth_date = "";
    private String gender = "";
    private String telephone_no = "";
    /**
     * The picture address is stored as received; nothing here checks that it is a usable URL.
     */
    private String picture_url = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTelephone_no() {
        return telephone_no;
    }

    public void setTelephone_no(String telephone_no) {
        this.telephone_no = telephone_no;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }
}
