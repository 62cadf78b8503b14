/*
 * Gathers a take-away order for submission: contact phone and customer name, payment and type
 * codes, a redeem code, a time string, a board token, the item list, a price, a service charge,
 * and a location given as latitude, longitude, address and remark. Every field has an initial
 * default, but the single constructor assigns all fourteen fields, so the defaults never survive
 * construction. Each field has both a getter and a setter.
 */
package com.valtabex.datarequest;

import com.valtabex.datamodel.takeaway.Model_TakeAwayOrder;

import java.io.Serializable;
import java.util.ArrayList;

public class Request_TakeAwaySubmitOrder implements Serializable {

    /**
     * payment_type is a String here, whereas the delivery request uses an int, so the two order
     * requests do not share one payment value type.
     */
    private String payment_type = "";

    private String tel_contact = "";
    private String redeem_code = "";
    private String time = "";

    private String board_token = "";
    private ArrayList<Model_TakeAwayOrder> lstOrder = new ArrayList<>();
    private double price = 0.0D;
    private String customer_name = "";
    private String type_code = "";
    /**
     * service_charge is an int while price is a double, so a charge such as 7.5 must be turned
     * into a whole number by the caller before it fits.
     */
    private int service_charge = 0;

    /**
     * The constructor replaces these 0.0 defaults, so a caller with no location must pass values
     * itself; a pair of 0.0 values then looks the same as a real point at those coordinates.
     */
    private double latitude = 0.0D;
    private double longitude = 0.0D;
    private String address = "";
    private String address_remark = "";


    /**
     * The argument order differs from the field order, for example price comes between redeem_code
     * and lstOrder. Runs of adjacent Strings, such as time, board_token, customer_name and
     * type_code, let swapped arguments compile.
     */
    public Request_TakeAwaySubmitOrder(String payment_type, String tel_contact, String redeem_code, double price,
                                       ArrayList<Model_TakeAwayOrder> lstOrder, String time, String board_token,
                                       String customer_name, String type_code, int service_charge, double latitude, double longitude,
                                       String address, String address_remark) {

        this.payment_type = payment_type;
        this.tel_contact = tel_contact;
        this.redeem_code = redeem_code;
        this.price = price;
        // The list is stored by reference, so passing null replaces the empty default list with
        // null, and later edits by the caller show through getLstOrder.
        this.lstOrder = lstOrder;
        this.time = time;
        this.board_token = board_token;
        this.customer_name = customer_name;
        this.type_code = type_code;
        this.service_charge = service_charge;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.address_remark = address_remark;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getTel_contact() {
        return tel_contact;
    }

    public void setTel_contact(String tel_contact) {
        this.tel_contact = tel_contact;
    }

    public String getRedeem_code() {
        return redeem_code;
    }

    public void setRedeem_code(String redeem_code) {
        this.redeem_code = redeem_code;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public ArrayList<Model_TakeAwayOrder> getLstOrder() {
        return lstOrder;
    }

    public void setLstOrder(ArrayList<Model_TakeAwayOrder> lstOrder) {
        this.lstOrder = lstOrder;
    }

    public String getTime() {
        return time;
    }

    public String getBoard_token() {
        return board_token;
    }

    public void setBoard_token(String board_token) {
        this.board_token = board_token;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getService_charge() {
        return service_charge;
    }

    public void setService_charge(int service_charge) {
        this.service_charge = service_charge;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getType_code() {
        return type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_remark() {
        return address_remark;
    }

    public void setAddress_remark(String address_remark) {
        this.address_remark = address_remark;
    }
}
