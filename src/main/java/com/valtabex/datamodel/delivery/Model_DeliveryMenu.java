/*
 * Describes one menu set: code, name, description and two image paths, a float price with its
 * currency text, an int status and a list of add-on groups. The add-on list is the only field
 * given a starting value, so it is an empty list rather than null until setLstAddOn replaces it.
 * The other object fields start null and the numbers start at 0.
 */
package com.valtabex.datamodel.delivery;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_DeliveryMenu implements Serializable{

    private String menu_set_code;
    private String menu_set_name;
    private String description;
    private String img_path_main;
    private String img_path_detail;
    /**
     * A float, while Model_DeliveryCart and Model_DeliveryOrderTransaction keep prices as double.
     * Copying this value into those fields widens without loss, but going the other way needs an
     * explicit cast and may round.
     */
    private float price;
    private String currency;
    /**
     * A plain int with no constants or range checks here, so its meaning is fixed only by the code
     * that sets it.
     */
    private int status;

    private ArrayList<Model_DeliveryMenuAddOn> lstAddOn = new ArrayList<>();

    public String getMenu_set_code() {
        return menu_set_code;
    }

    public void setMenu_set_code(String menu_set_code) {
        this.menu_set_code = menu_set_code;
    }

    public String getMenu_set_name() {
        return menu_set_name;
    }

    public void setMenu_set_name(String menu_set_name) {
        this.menu_set_name = menu_set_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg_path_main() {
        return img_path_main;
    }

    public void setImg_path_main(String img_path_main) {
        this.img_path_main = img_path_main;
    }

    public String getImg_path_detail() {
        return img_path_detail;
    }

    public void setImg_path_detail(String img_path_detail) {
        this.img_path_detail = img_path_detail;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this menu directly.
     */
    public ArrayList<Model_DeliveryMenuAddOn> getLstAddOn() {
        return lstAddOn;
    }

    /**
     * Stores the reference without copying it. Passing null makes later getLstAddOn calls return
     * null.
     */
    public void setLstAddOn(ArrayList<Model_DeliveryMenuAddOn> lstAddOn) {
        this.lstAddOn = lstAddOn;
    }
}
