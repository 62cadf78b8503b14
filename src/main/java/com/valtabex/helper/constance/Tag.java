/*
 * Lists String tags as public static final fields, with no methods or state. Each tag's text is
 * its field name, except DEAL_SUMMARY and DEAL_PURCHASE, which hold "TAG_DEALSUMMARY" and
 * "TAG_DEALPURCHASE". All values are distinct, so equals never matches two fields. As compile-time
 * constants, they are copied into each class that uses them.
 */
package com.valtabex.helper.constance;

public class Tag {
    /**
     * Because the text equals the name, renaming a field alone leaves its text unchanged, and
     * changing the text alone leaves the name as it was; after either change the two no longer
     * match.
     */
    public static final String LOGIN_SELECT = "LOGIN_SELECT";
    /**
     * GET_QUEUE is a prefix of GET_QUEUE_BOOKING_TICKET and GET_QUEUE_TICKET. Equals keeps the
     * three apart, but a startsWith("GET_QUEUE") test would match all of them.
     */
    public static final String GET_QUEUE    = "GET_QUEUE";
    public static final String GET_QUEUE_BOOKING_TICKET    = "GET_QUEUE_BOOKING_TICKET";
    public static final String TERMSCONDITIONS = "TERMSCONDITIONS";
    public static final String PRIVACY = "PRIVACY";
    public static final String ORDER_SUMMARY   = "ORDER_SUMMARY";
    public static final String TICKET = "TICKET";
    public static final String LOCATION = "LOCATION";
    public static final String MAP_LOCATION = "MAP_LOCATION";
    /**
     * DELIVERY is a prefix of four other tags here (DELIVERY_EDIT_PHONE, DELIVERY_MENU,
     * DELIVERY_SUMMARY and DELIVERY_CART), so only a whole-text comparison tells them apart.
     */
    public static final String DELIVERY = "DELIVERY";
    public static final String DRIVE_THRU = "DRIVE_THRU";
    public static final String DELIVERY_EDIT_PHONE = "DELIVERY_EDIT_PHONE";
    public static final String DELIVERY_MENU = "DELIVERY_MENU";
    public static final String DELIVERY_SUMMARY = "DELIVERY_SUMMARY";
    public static final String DELIVERY_CART = "DELIVERY_CART";
    public static final String EDIT_PHONE = "EDIT_PHONE";
    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    public static final String MENU_LIST = "MENU_LIST";
    public static final String MENU_DETAIL = "MENU_DETAIL";
    public static final String CART = "CART";
    public static final String SETTING = "SETTING";

    public static final String GET_QUEUE_TICKET    = "GET_QUEUE_TICKET";

    public static final String SELECT_LANGUAGE    = "SELECT_LANGUAGE";

    public static final String WEBPAYMENT = "WEBPAYMENT";
    public static final String WEBPAYMENT_HOLDER = "WEBPAYMENT_HOLDER";
    public static final String LIST_MY_CARD_OMISE = "LIST_MY_CARD_OMISE";
    public static final String WALLET_OTP = "WALLET_OTP";
    public static final String LIST_PAYMENT = "LIST_PAYMENT";
    /**
     * PAYMENT and PAYMENT_HOLDER, like WEBPAYMENT and WEBPAYMENT_HOLDER, differ only by a _HOLDER
     * suffix.
     */
    public static final String PAYMENT = "PAYMENT";
    public static final String PAYMENT_HOLDER = "PAYMENT_HOLDER";
    public static final String PROFILE = "PROFILE";

    //Deal
    public static final String DEAL_LIST    = "DEAL_LIST";
    /**
     * Only these two have text other than their field name: a TAG_ prefix is added and the inner
     * underscore is dropped. As a result, the text "DEAL_SUMMARY" equals no tag here.
     */
    public static final String DEAL_SUMMARY = "TAG_DEALSUMMARY";
    public static final String DEAL_PURCHASE= "TAG_DEALPURCHASE";


    public static final String NOTIFICATION    = "NOTIFICATION";

    public static final String VOUCHER_LIST    = "VOUCHER_LIST";
    public static final String VOUCHER_DETAIL    = "VOUCHER_DETAIL";

    public static final String EVENT_TICKET    = "EVENT_TICKET";
    public static final String EVENT_ADD_CODE      = "EVENT_ADD_CODE";
    public static final String EVENT_SELECT_DATE      = "EVENT_SELECT_DATE";
    public static final String EVENT_SELECT_TIME      = "EVENT_SELECT_TIME";
    public static final String EVENT_FORM      = "EVENT_FORM";
    public static final String EVENT_TAKE_PICTURE      = "EVENT_TAKE_PICTURE";
    public static final String EVENT_CHECK_RESULT      = "EVENT_CHECK_RESULT";



    /**
     * All PARK_ tags, spread over the blocks down to PARK_WEB_PAYMENT in the email block, share
     * that prefix, and no other tag starts with it. A PARK_ prefix test therefore picks out
     * exactly that set.
     */
    public static final String PARK_TICKET    = "PARK_TICKET";
    public static final String PARK_SERVICE_DETAIL    = "PARK_SERVICE_DETAIL";
    public static final String PARK_EDIT_PROFILE    = "PARK_EDIT_PROFILE";
    public static final String PARK_REQ_RECEIPT    = "PARK_REQ_RECEIPT";

    // RESERVE_PARK
    public static final String PARK_QR_TICKET    = "PARK_QR_TICKET";


    /**
     * MY_COUPON is a prefix of the three tags after it, so matching them needs the whole text.
     */
    public static final String MY_COUPON    = "MY_COUPON";
    public static final String MY_COUPON_DETAIL    = "MY_COUPON_DETAIL";
    public static final String MY_COUPON_USE    = "MY_COUPON_USE";
    public static final String MY_COUPON_USE_PRIVILEGE    = "MY_COUPON_USE_PRIVILEGE";

    public static final String PARK_ADD_CODE_PAYMENT    = "PARK_ADD_CODE_PAYMENT";

    /**
     * The six PARK_REGISTER_* tags share a longer prefix, so they also form a subset of the PARK_
     * group.
     */
    public static final String PARK_REGISTER_LOGIN      = "PARK_REGISTER_LOGIN";
    public static final String PARK_REGISTER_CREATE_PASSWORD      = "PARK_REGISTER_CREATE_PASSWORD";
    public static final String PARK_REGISTER_RESET_PASSWORD      = "PARK_REGISTER_RESET_PASSWORD";
    public static final String PARK_REGISTER_FORM       = "PARK_REGISTER_FORM";
    public static final String PARK_REGISTER_POLICY     = "PARK_REGISTER_POLICY";
    public static final String PARK_REGISTER_SUCCESS    = "PARK_REGISTER_SUCCESS";

    public static final String PARK_CHOOSE_PAYMENT_SERVICE    = "PARK_CHOOSE_PAYMENT_SERVICE";

    // True Wallet
    public static final String PAMENT_TRUE_WALLET_PHONE       = "PAMENT_TRUE_WALLET_PHONE";
    public static final String PAMENT_TRUE_WALLET_OTP       = "PAMENT_TRUE_WALLET_OTP";

    public static final String PARK_PROMPTPAY_PAYMENT    = "PARK_PROMPTPAY_PAYMENT";

    // Email
    public static final String EMAIL_LOGIN       = "EMAIL_LOGIN";
    public static final String EMAIL_REGISTER       = "EMAIL_REGISTER";
    public static final String EMAIL_FORGET       = "EMAIL_FORGET";
    public static final String EMAIL_TERMSCONDITIONS       = "EMAIL_TERMSCONDITIONS";
    public static final String PARK_WEB_PAYMENT = "PARK_WEB_PAYMENT";


    // RESERVE_MEETING
    public static final String RESERVE_MEETING_STUDENT_ID_FORM    = "RESERVE_MEETING_STUDENT_ID_FORM";
    /**
     * The two meeting tags share the RESERVE_MEETING_STUDENT_ID_ prefix and differ only in FORM
     * versus REGISTER.
     */
    public static final String RESERVE_MEETING_STUDENT_ID_REGISTER    = "RESERVE_MEETING_STUDENT_ID_REGISTER";

    //Error
    public static final String FAKE_LOCATION_BLOCK    = "FAKE_LOCATION_BLOCK";
}
