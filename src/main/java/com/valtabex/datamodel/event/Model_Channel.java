/*
 * Describes one input channel of an event: name, key, image path, barcode title, two int limits,
 * two boolean switches and a list of form fields (Model_ListForm). Strings start empty, ints at 0,
 * booleans false and the list empty. has_form and lstForm are separate fields, and nothing here
 * keeps the flag in step with whether the list has entries.
 */
package com.valtabex.datamodel.event;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_Channel implements Serializable {

    private String channel_name = "";
    private String channel_key = "";
    private String channel_img_path = "";
    private String title_barcode = "";
    private int amount_input_channel = 0;
    /**
     * Defaults to 0. Nothing here compares it with the length of any barcode, so enforcing it is
     * left to callers.
     */
    private int barcode_length = 0;
    /**
     * Both booleans have no initializer and so start false, the Java default for a boolean field.
     */
    private boolean verify_code_flag;
    private boolean has_form;

    private ArrayList<Model_ListForm> lstForm = new ArrayList<Model_ListForm>();

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_key() {
        return channel_key;
    }

    public void setChannel_key(String channel_key) {
        this.channel_key = channel_key;
    }

    public String getChannel_img_path() {
        return channel_img_path;
    }

    public void setChannel_img_path(String channel_img_path) {
        this.channel_img_path = channel_img_path;
    }

    public String getTitle_barcode() {
        return title_barcode;
    }

    public void setTitle_barcode(String title_barcode) {
        this.title_barcode = title_barcode;
    }

    public int getAmount_input_channel() {
        return amount_input_channel;
    }

    public void setAmount_input_channel(int amount_input_channel) {
        this.amount_input_channel = amount_input_channel;
    }

    public int getBarcode_length() {
        return barcode_length;
    }

    public void setBarcode_length(int barcode_length) {
        this.barcode_length = barcode_length;
    }

    public boolean isVerify_code_flag() {
        return verify_code_flag;
    }

    public void setVerify_code_flag(boolean verify_code_flag) {
        this.verify_code_flag = verify_code_flag;
    }

    public boolean isHas_form() {
        return has_form;
    }

    public void setHas_form(boolean has_form) {
        this.has_form = has_form;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this channel's forms.
     */
    public ArrayList<Model_ListForm> getLstForm() {
        return lstForm;
    }

    public void setLstForm(ArrayList<Model_ListForm> lstForm) {
        this.lstForm = lstForm;
    }
}
