package com.valtabex.datapackages;

import android.view.View;

import com.valtabex.datamodel.Model_Board;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One category box of the board (restaurant, togo, event, service ...): its box name, icon and
 * title resources, whether its page shows a banner ad, and its boards split into open (active),
 * bookable and closed (inactive) ones, each nearest first. The lists start empty and are filled in
 * place by the category converter.
 */
public class Package_QueueCategory implements Serializable {

    private String boxName = "";
    private int resId = 0;
    private int resCategoryName = 0;
    private int resVisibility = View.GONE;
    private boolean showAds = false;
    private final ArrayList<Model_Board> activeList = new ArrayList<>();
    private final ArrayList<Model_Board> bookingList = new ArrayList<>();
    private final ArrayList<Model_Board> inActiveList = new ArrayList<>();

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getResCategoryName() {
        return resCategoryName;
    }

    public void setResCategoryName(int resCategoryName) {
        this.resCategoryName = resCategoryName;
    }

    public int getResVisibility() {
        return resVisibility;
    }

    public void setResVisibility(int resVisibility) {
        this.resVisibility = resVisibility;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    public ArrayList<Model_Board> getActiveList() {
        return activeList;
    }

    public ArrayList<Model_Board> getBookingList() {
        return bookingList;
    }

    public ArrayList<Model_Board> getInActiveList() {
        return inActiveList;
    }
}
