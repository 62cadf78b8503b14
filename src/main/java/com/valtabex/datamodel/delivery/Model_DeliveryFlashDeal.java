/*
 * Carries one deal offer from a shop: four shop strings, two time strings and a menu. The only
 * constructor sets all of them at once, and each can later be read or replaced one by one. Nothing
 * is defaulted or validated, so an argument passed as null stays null until a setter replaces it.
 * The menu here is this package's Model_DeliveryMenu, not the dataresponse type that
 * Model_DeliveryCart holds.
 */
package com.valtabex.datamodel.delivery;

import java.io.Serializable;

public class Model_DeliveryFlashDeal implements Serializable{

    private String shop_code;
    private String shop_name;
    private String shop_logo;
    private String shop_location;
    /**
     * Kept as raw text. Nothing here parses it or compares it with the current time, so the
     * expected format is set by whoever fills it.
     */
    private String time_expired;
    private String time_delivery;
    private Model_DeliveryMenu model_deliveryMenu;

    /**
     * This is the only constructor, so every instance needs all seven values in this order.
     * Swapping any two of the six String arguments still compiles, because they share a type.
     */
    public Model_DeliveryFlashDeal(String shop_code, String shop_name, String shop_logo, String shop_location, String time_expired, String time_delivery, Model_DeliveryMenu model_deliveryMenu) {
        this.shop_code = shop_code;
        this.shop_name = shop_name;
        this.shop_logo = shop_logo;
        this.shop_location = shop_location;
        this.time_expired = time_expired;
        this.time_delivery = time_delivery;
        this.model_deliveryMenu = model_deliveryMenu;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_location() {
        return shop_location;
    }

    public void setShop_location(String shop_location) {
        this.shop_location = shop_location;
    }

    public String getTime_expired() {
        return time_expired;
    }

    public void setTime_expired(String time_expired) {
        this.time_expired = time_expired;
    }

    public String getTime_delivery() {
        return time_delivery;
    }

    public void setTime_delivery(String time_delivery) {
        this.time_delivery = time_delivery;
    }

    public Model_DeliveryMenu getModel_deliveryMenu() {
        return model_deliveryMenu;
    }

    public void setModel_deliveryMenu(Model_DeliveryMenu model_deliveryMenu) {
        this.model_deliveryMenu = model_deliveryMenu;
    }
}
