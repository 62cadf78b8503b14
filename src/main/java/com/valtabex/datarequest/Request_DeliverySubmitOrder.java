/*
 * Gathers a delivery order for submission: an int payment type, a contact phone, a shipping code,
 * an email, a redeem code, the item list and two double amounts. The single constructor fills all
 * eight fields. Unlike the other fields, redeem_code and delivery_fee have no getter or setter, so
 * after construction they can only be reached by direct field access.
 */
package com.valtabex.datarequest;

import com.valtabex.datamodel.delivery.Model_DeliveryOrder;

import java.util.ArrayList;

public class Request_DeliverySubmitOrder {

    private int payment_type;

    private String tel_contact;
    private String shipping_code;
    private ArrayList<Model_DeliveryOrder> lstOrder;
    private double price;
    private String email;
    private String redeem_code;
    private double delivery_fee;



    /**
     * The parameter order differs from the field order. Adjacent String parameters such as email
     * and redeem_code can be swapped without a compile error.
     */
    public Request_DeliverySubmitOrder(String shipping_code, int payment_type, String tel_contact, double price, String email,
                                       String redeem_code, double delivery_fee, ArrayList<Model_DeliveryOrder> lstOrder) {
        this.shipping_code = shipping_code;
        this.payment_type = payment_type;
        this.tel_contact = tel_contact;
        this.price = price;
        this.email = email;
        this.redeem_code = redeem_code;
        this.delivery_fee = delivery_fee;
        // The list is stored by reference, so later changes to the caller's list show through
        // getLstOrder.
        this.lstOrder = lstOrder;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public String getTel_contact() {
        return tel_contact;
    }

    public void setTel_contact(String tel_contact) {
        this.tel_contact = tel_contact;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ArrayList<Model_DeliveryOrder> getLstOrder() {
        return lstOrder;
    }

    public void setLstOrder(ArrayList<Model_DeliveryOrder> lstOrder) {
        this.lstOrder = lstOrder;
    }

}
