/*
 * Collects status values and response codes as public static final fields, with no methods or
 * state. Each is a compile-time constant, so its value is copied into every class that reads it,
 * and a change only reaches classes that are compiled again. Many values repeat across groups, so
 * a stored number or code has meaning only next to the field it is checked against.
 */
package com.valtabex.helper.constance;

public class STATUS {
    public static final int TRUE = 1;

    public static final int EVENT_OPEN = 1;
    public static final int EVENT_CLOSE = 0;
    public static final int ORDER_FREE = 1;

    public static final int STATUS_PUBLIC_OPEN = 1;
    public static final int STATUS_PUBLIC_CLOSE = 0;
    /**
     * These two are long, while STATUS_RESERVE_BOARD_TYPE_CLOSE and STATUS_RESERVE_BOARD_TYPE_OPEN
     * below hold the same 10 and 11 as int. An int compared with them is widened first, so 10 ==
     * RESERVE_CLOSE is true.
     */
    public static final long RESERVE_CLOSE = 10;
    public static final long RESERVE_OPEN = 11;

    public static final int STATUS_QUEUE_WAITING_BOOKING = 500;
    public static final int STATUS_QUEUE_CAN_NOT_BOOKING = 501;

///////////////////////// New Queue /////////////////////////////////////////////////

    public static final String RETURN_CODE_SUCCESS = "0000";
    /**
     * Return codes are Strings, so compare them with equals. A code built at run time can be a
     * separate object, and == would then be false even when the text is the same.
     */
    public static final String RETURN_CODE_INVALID_USER_TOKEN = "9001";
    public static final String RETURN_CODE_QUOTA_IS_USED = "9002";
    public static final String RETURN_CODE_JSON_FORMAT_ERROR = "9998";
    public static final String RETURN_CODE_SORRY = "9997";
    public static final String RETURN_CODE_INTERNAL_ERROR = "9999";

    /**
     * Some codes repeat across groups. EVENT_CODE_USED and PAYMENT_ALREADY_RESERVED_QUEUE are both
     * "9004", EVENT_CODE_FULL and GET_PRIVILEGE_ERROR are both "9005", and EVENT_CODE_LIMITED and
     * REDEEM_CODE_USED are both "9010", so the text alone does not pick out one name.
     */
    public static final String EVENT_CODE_INVALID = "9003";
    public static final String EVENT_CODE_USED = "9004";
    public static final String EVENT_CODE_FULL = "9005";
    public static final String EVENT_CODE_INVALID_CHANNEL = "9006";
    public static final String EVENT_CODE_LIMITED = "9010";
    public static final String EVENT_CODE_70001 = "70001";
    public static final String EVENT_CODE_70002 = "70002";
    public static final String EVENT_CODE_70003 = "70003";
    public static final String EVENT_CODE_70004 = "70004";
    public static final String EVENT_CODE_70005 = "70005";
    public static final String EVENT_CODE_70006 = "70006";

    public static final String GET_PRIVILEGE_ERROR = "9005";

    public static final String PAYMENT_ALREADY_RESERVED_QUEUE = "9004";
    public static final String REDEEM_CODE_INVALID = "9007";
    public static final String REDEEM_CODE_LIMIT = "9008";
    public static final String REDEEM_CODE_RESERVED = "9009";
    public static final String REDEEM_CODE_USED = "9010";
    /**
     * REDEEM_CODE_USED2 and REDEEM_CODE_USED3 have the same text as DELIVERY_REDEEM_CODE_INVALID
     * ("9014") and DELIVERY_REDEEM_CODE_LIMIT_QUOTA ("9017") below.
     */
    public static final String REDEEM_CODE_USED2 = "9014";
    public static final String REDEEM_CODE_USED3 = "9017";

    public static final String DELIVERY_REDEEM_CODE_INVALID = "9014";
    public static final String DELIVERY_REDEEM_CODE_LIMITED = "9015";
    public static final String DELIVERY_REDEEM_CODE_USED = "9016";
    public static final String DELIVERY_REDEEM_CODE_LIMIT_QUOTA = "9017";

    public static final int RESULT_PURCHASE_SUCCESS = -1;

    public static final int STATUS_QUEUE = -1;
    public static final int STATUS_WAIT_QUEUE_IN_PROCESS = -99;
    public static final int STATUS_QUEUE_ALREADY = -25;

    //Vendor Type
    public static final int STATUS_RESERVE_BOARD_TYPE_OPEN = 11;
    public static final int STATUS_RESERVE_BOARD_TYPE_CLOSE = 10;

    //Vendor Status
    public static final int STATUS_RESERVE_OPEN = 1;
    public static final int STATUS_RESERVE_CLOSE = 0;

    //Restaurant Menu
    public static final int STATUS_MENU_OPEN    = 1;
    public static final int STATUS_MENU_CLOSE   = 0;

    //Queue
    public static final int STATUS_QUEUE_NORMAL    = 0;
    /**
     * EMERGENCY and CANCEL are both 2, and DOCTOR_CHECKED and COMPLETED are both 90. An == test
     * for one name of a pair also matches the other, and Java rejects both names of a pair as case
     * labels in the same switch.
     */
    public static final int STATUS_QUEUE_EMERGENCY = 2;
    public static final int STATUS_QUEUE_CALL      = 1;
    public static final int STATUS_QUEUE_CANCEL    = 2;
    public static final int STATUS_QUEUE_MISS      = 3;
    public static final int STATUS_QUEUE_DOCTOR_CHECKED = 90;
    public static final int STATUS_QUEUE_COMPLETED = 90;
    public static final int STATUS_QUEUE_VOID_HOSPITAL = -1;
    public static final int STATUS_QUEUE_CANCEL_HOSPITAL = 91;
    public static final int STATUS_QUEUE_IN_PROCESS = 92;

    //Order Restaurant
    public static final int STATUS_ORDER_WAITING    = 0;
    /**
     * Order and delivery values overlap: STATUS_ORDER_CALL and STATUS_DELIVERY_ON_THE_WAY are both
     * 2, and STATUS_ORDER_VOID and STATUS_DELIVERY_CANCEL are both 4.
     */
    public static final int STATUS_ORDER_SUCCESS    = 3;
    public static final int STATUS_ORDER_CALL       = 2;
    public static final int STATUS_DELIVERY_ON_THE_WAY       = 2;
    public static final int STATUS_ORDER_VOID       = 4;
    public static final int STATUS_DELIVERY_CANCEL       = 4;
    public static final int STATUS_ORDER_GET        = 1;

    //การเปิด ปิด ร้านอาหาร
    public static final int STATUS_OPEN_QUEUE = 3; // เปิดรับคิว
    public static final int STATUS_CLOSE_QUEUE = 4; // ปิดรับคิว

    public static final int STATUS_NOW_OPEN = 1;
    public static final int STATUS_NOW_CLOSE = 2;

    public static final int STATUS_CURRENT = 1;
    public static final int STATUS_HISTORY = 2;

    //เปิดให้ Takehome ในพื้นที่ เหมือนกับ Delivery
    public static final int STATUS_NO_SERVICE = 0;
    public static final int STATUS_IN_AREA = 1;
    public static final int STATUS_OUT_AREA = 2;
    public static final int STATUS_OUT_AREA_RESERVE = 5;

    //สถานะ Order
    public static final int AVAILABLE_TIME_FOR_DELIVERY = 1; // สำหรับเช็คเวลาทำอาหาร
    /**
     * Together with ON_THE_WAY (2) and CANCEL (4) above, the delivery names take each value from 0
     * to 5 exactly once. The 3 used here for COOKING_3 also equals STATUS_ORDER_SUCCESS.
     */
    public static final int STATUS_DELIVERY_WAITING = 0;
    public static final int STATUS_DELIVERY_COOKING_1 = 1;
    public static final int STATUS_DELIVERY_COOKING_3 = 3;
    public static final int STATUS_DELIVERY_SUCCESS = 5;

}
