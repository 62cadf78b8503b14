/*
 * Integer request codes, mostly numbered upward from 1001 in declaration order, plus 0 and one far
 * larger value. None equals any ResultCode value, which lie from 2001 to 2013, so a number cannot
 * be read as both kinds of code. Code that branches on these compares plain ints.
 */
package com.valtabex.helper.constance;

public class RequestCode {
    /**
     * The only code below 1001.
     */
    public static final int REQUESTCODE = 0;
    public static final int REQUESTCODE_HOME = 1001;
    public static final int REQUESTCODE_LOGIN = 1002;
    public static final int REQUESTCODE_LOGIN_EMAIL = 1003;
    public static final int REQUESTCODE_GET_QUEUE = 1004;
    public static final int REQUESTCODE_GET_QUEUE_FORM_SEARCH = 1005;
    public static final int REQUESTCODE_PROFILE = 1006;
    public static final int REQUESTCODE_GET_DEAL = 1007;
    public static final int REQUEST_CODE_TAKE_PICTURE = 1008;
    public static final int REQUEST_CODE_CROP_IMAGE = 1009;
    public static final int REQUEST_CODE_GALLERY = 1010;
    public static final int REQUEST_LINE_PAY = 1011;
    public static final int REQUEST_LINE_INSTALL = 1012;
    public static final int REQUEST_PROMOTION_ADS = 1013;
    public static final int REQUESTCODE_GET_QUEUE_NOTIF = 1014;
    public static final int REQUEST_GOOGLE_PLUS_AUTH = 1015;
    public static final int REQUESTCODE_GET_QUEUE_BEACON = 1016;
    public static final int REQUESTCODE_GET_TAKE_HOME = 1017;
    public static final int REQUESTCODE_GET_TAKE_HOME_SEARCH = 1018;
    public static final int REQUEST_WEB_PAYMENT = 1019;
    public static final int PRIVILEGE = 1020;
    public static final int REQUESTCODE_SCAN_CODE = 1021;
    public static final int REQUEST_CODE_EVENT = 1021;
    public static final int REQUEST_SEARCH_RESULT = 1022;
    public static final int REQUEST_DELIVERY = 1022;
    public static final int REQUEST_DELIVERY_SEARCH = 1023;
    public static final int REQUESTCODE_GET_HOSPITAL = 1024;
    public static final int REQUEST_SCAN_QR = 1025;
    public static final int REQUEST_CODE_HOSPITAL = 1026;
    public static final int REQUEST_BOOKING_ROOM = 1027;
    public static final int REQUEST_TRUE_QMS = 1028;
    public static final int REQUEST_INBOX = 1029;
    public static final int REQUEST_INBOX_UPDATE_RATING = 1030;
    public static final int REQUEST_CODE_GATE = 1031;
    public static final int REQUEST_SALON = 1032;
    public static final int REQUESTCODE_MANUAL_PERMISSION_CAMERA = 1033;
    public static final int REQUESTCODE_MANUAL_PERMISSION_STORAGE = 1034;
    public static final int REQUEST_LINE_AUTH = 1035;
    public static final int REQUEST_COUNTER_SERVICE = 1027;
    /**
     * The only value above 1035; it stands apart from the sequential block, so adding codes after
     * 1035 does not reach it.
     */
    public static final int REQUEST_CODE_PURCHASE_IN_APP = 32459;

}
