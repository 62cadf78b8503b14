package com.valtabex.datamodel.takeaway;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A take-away menu set as GetMenu returns it: name, description, extra note (additional), price
 * in currency, pictures, the add-on groups to choose from, and the order limits. At most
 * max_order can be ordered at once and no more than quota_remaining are left; is_full means none
 * are left. status 1 means on sale; type 1 is a set menu and type 2 another menu, and type_desc
 * names that kind as the title of its page.
 */
public class Model_TakeAwayMenu implements Serializable {

    private String menu_set_code = "";
    private int status = 0;
    private int type = 0;
    private String type_desc = "";
    private String menu_set_name = "";
    private String description = "";
    private String additional = "";
    private double price = 0.0;
    private String currency = "";
    private String img_path_main = "";
    private String img_path_detail = "";
    private boolean is_full = false;
    private int max_order = 0;
    private int quota_remaining = 0;
    private String ref_board_token = "";
    private ArrayList<Model_TakeAwayMenuAddOn> lstAddOn = new ArrayList<>();

    public String getMenu_set_code() {
        return menu_set_code;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getMenu_set_name() {
        return menu_set_name;
    }

    public String getDescription() {
        return description;
    }

    public String getAdditional() {
        return additional;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getImg_path_main() {
        return img_path_main;
    }

    public String getImg_path_detail() {
        return img_path_detail;
    }

    public boolean isIs_full() {
        return is_full;
    }

    /**
     * The same flag under the name Kotlin callers read as the property is_full.
     */
    public boolean is_full() {
        return is_full;
    }

    public int getMax_order() {
        return max_order;
    }

    public int getQuota_remaining() {
        return quota_remaining;
    }

    public String getRef_board_token() {
        return ref_board_token;
    }

    public ArrayList<Model_TakeAwayMenuAddOn> getLstAddOn() {
        return lstAddOn;
    }
}
