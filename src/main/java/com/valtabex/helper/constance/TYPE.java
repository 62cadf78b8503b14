/*
 * Defines type codes as public static final fields: ints for program, board, menu, search,
 * notification, banner, queue, history and view kinds, and Strings such as box, notification and
 * redeem keys. Nothing here is computed; other code compares its values against these names. As
 * compile-time constants, the values are copied into each class that uses them, so changing one
 * means recompiling those classes. Different groups reuse the same small integers, so a number has
 * meaning only within its own group.
 */
package com.valtabex.helper.constance;

public class TYPE {
    // Restaurant : Service : Hospital : Event

    //Apiservice Program Type
    public static final int PROGRAM_TYPE_RESTAURANT = 0;
    /**
     * Program types run from 0 to 8 and then from 11 to 18, so 9 and 10 match no name here. They
     * also overlap other groups; for example, PROGRAM_TYPE_HOSPITAL and TYPE_BOARD_EVENT are both
     * 5.
     */
    public static final int PROGRAM_TYPE_TOGO       = 1;
    public static final int PROGRAM_TYPE_EVENT      = 2;
    public static final int PROGRAM_TYPE_SERVICE    = 3;
    public static final int PROGRAM_TYPE_DELIVERY   = 4;
    public static final int PROGRAM_TYPE_HOSPITAL   = 5;
    public static final int PROGRAM_TYPE_SALON   = 6;
    public static final int PROGRAM_TYPE_COUNTER_SERVICE   = 7;
    public static final int PROGRAM_TYPE_ROOM_BOOKING   = 8;
    public static final int PROGRAM_TYPE_RESTAURANT_BOOKING_INFO   = 11;
    public static final int PROGRAM_TYPE_DRIVE_THRU   = 12;
    public static final int PROGRAM_TYPE_DONATION   = 13;
    public static final int PROGRAM_TYPE_TAT   = 14;
    public static final int PROGRAM_TYPE_NATIONAL_PARK   = 15;
    public static final int PROGRAM_TYPE_TOURISM   = 16;
    public static final int PROGRAM_TYPE_TRUE_QMS   = 17;
    public static final int PROGRAM_TYPE_GATE_BOOKING   = 18;

    //Box Type
    public static final String BOX_TYPE_RESTAURANT = "restaurant";
    /**
     * Box keys are distinct lowercase texts, and equals is case-sensitive, so "Restaurant" matches
     * none of them. Several box keys equal notification keys below: park, delivery, hospital and
     * event.
     */
    public static final String BOX_TYPE_TOGO = "togo";
    public static final String BOX_TYPE_DRIVE_THRU = "market";
    public static final String BOX_TYPE_SERVICE = "service";
    public static final String BOX_TYPE_HOSPITAL = "hospital";
    public static final String BOX_TYPE_EVENT = "event";
    public static final String BOX_TYPE_PUBLIC_SERVICE = "publicservice";
    public static final String BOX_TYPE_DELIVERY = "delivery";
    public static final String BOX_TYPE_FASHION = "fashion";
    public static final String BOX_TYPE_DONATION = "donation";
    public static final String BOX_TYPE_TAT = "tat";
    public static final String BOX_TYPE_VACCINE_HUB = "vaccinehub";
    public static final String BOX_TYPE_PTTOR = "pttor";
    public static final String BOX_TYPE_NATIONAL_PARK = "park";
    public static final String BOX_TYPE_TOURISM = "tourism";

    //Board Type
    public static final int BOARD_TYPE_RESTAURANT = 1;
    /**
     * BOARD_TYPE_* and the TYPE_BOARD_* group below both start at 1, so BOARD_TYPE_BANK equals
     * TYPE_BOARD_QUEUE.
     */
    public static final int BOARD_TYPE_BANK = 2;

    //Restaurant Menu
    public static final int TYPE_MENU_SET = 1;
    public static final int TYPE_MENU_OTHER = 2;


    public static final int TYPE_SEARCH_HEADER = 1;
    public static final int TYPE_SEARCH_ITEM = 2;

    /**
     * The TYPE_BOARD_* fields are spread over the blocks down to TYPE_BOARD_INSIDE and take each
     * value from 1 to 17 exactly once. A new board type needs a value outside 1 to 17 to stay
     * distinct.
     */
    public static final int TYPE_BOARD_BOARD = 1;
    public static final int TYPE_BOARD_QUEUE = 2;
    public static final int TYPE_BOARD_COUPON = 3;
    public static final int TYPE_BOARD_TRUE_QMS = 15;
    public static final int TYPE_BOARD_DELIVERY_ORDER = 8;
    public static final int TYPE_BOARD_AUTO_BOOKING = 10;

    public static final int TYPE_BOARD_EVENT = 5;
    public static final int TYPE_BOARD_ORDER = 4;
    public static final int TYPE_BOARD_EVENT_TICKET = 6;
    public static final int TYPE_BOARD_HOSPITAL = 7;
    public static final int TYPE_BOARD_APPOINTMENT_HOSPITAL = 9;

    public static final int TYPE_BOARD_RESERVE_GATE = 16;
    public static final int TYPE_BOARD_RESERVE_MEETING = 13;
    public static final int TYPE_BOARD_RESERVE_PARK = 14;
    public static final int TYPE_BOARD_SALON = 17;



    public static final int TYPE_BOARD_COUNTER_SERVICE = 12;

    public static final int TYPE_BOARD_INSIDE = 11;


    //Notification
    public static final String TYPE_NOTIFICATION_SHOP = "shop";
    /**
     * Notification keys are matched by text. TYPE_NOTIFICATION_PARK, DELIVERY, HOSPITAL and EVENT
     * equal the box keys of the same word, and TYPE_NOTIFICATION_ADS equals ADS, so the text alone
     * does not tell which group a key came from.
     */
    public static final String TYPE_NOTIFICATION_COUPON_ADS = "coupon_ads";
    public static final String TYPE_NOTIFICATION_NEWS = "news";
    public static final String TYPE_NOTIFICATION_PARK = "park";
    public static final String TYPE_NOTIFICATION_TRUE_QMS = "true_qms";
    public static final String TYPE_NOTIFICATION_ADS = "ads";

    public static final String TYPE_NOTIFICATION_DELIVERY = "delivery";
    public static final String TYPE_NOTIFICATION_TAKEHOHE = "takehome";
    public static final String TYPE_NOTIFICATION_COUNTER_SERVICE = "counter_service";
    public static final String TYPE_NOTIFICATION_HOSPITAL = "hospital";
    public static final String TYPE_NOTIFICATION_EVENT = "event";
    public static final String TYPE_NOTIFICATION_GATE_BOOKING = "gate";
    public static final String TYPE_NOTIFICATION_SALON = "salon";
    public static final String TYPE_NOTIFICATION_BOOKING_ROOM = "bookingroom";

    /**
     * These run from 9000 to 9005 in steps of 1. They are ints, so they never equal the String
     * codes in STATUS, even where the digits match, as with "9001".
     */
    public static final int NOTIFICATION_PROMOTION = 9000;
    public static final int NOTIFICATION_QUEUE = 9001;
    public static final int NOTIFICATION_BEACON = 9002;
    public static final int NOTIFICATION_TAKEHOME = 9003;
    public static final int NOTIFICATION_EVENT = 9004;
    public static final int NOTIFICATION_DELIVERY = 9005;

    //Update Header Banner
    public static final int TYPE_BANNER_COUPON = 1;
    public static final int TYPE_BANNER_PRIVILEGE = 2;

    public static final int TYPE_QUEUE_QUEUE = 1;
    /**
     * TYPE_QUEUE_QUEUE and TYPE_QUEUE_ORDER are 1 and 2, the same numbers as TYPE_BANNER_COUPON
     * and TYPE_BANNER_PRIVILEGE above.
     */
    public static final int TYPE_QUEUE_ORDER = 2;

    // History
    public static final int TYPE_HISTORY_HEADER = -1;
    /**
     * History types, including the three defined further down, take each value from -1 to 10
     * exactly once. TYPE_HISTORY_HEADER is the only negative one.
     */
    public static final int TYPE_HISTORY_QUEUE = 0;
    public static final int TYPE_HISTORY_ORDER = 1;
    public static final int TYPE_HISTORY_TICKET = 2;
    public static final int TYPE_HISTORY_HOSPITAL = 3;
    public static final int TYPE_HISTORY_HOSPITAL_APPOINTMENT = 4;
    public static final int TYPE_HISTORY_COUNTER_SERVICE = 5;
    public static final int TYPE_HISTORY_TRUE_QMS = 8;
    public static final int TYPE_HISTORY_GATE_BOOKING = 9;

    public static final int TYPE_HISTORY_PARK_BOOKING = 7;



    public static final int TYPE_HISTORY_BOOKING_ROOM = 6;
    public static final int TYPE_HISTORY_SALON = 10;

    //Payment
    public static final String REDEEM_QUEQ = "rd01";
    /**
     * Redeem kinds are Strings compared by text. The plain set uses rd01 to rd04 and the delivery
     * set uses its own words, so a key from one set never equals a key from the other.
     */
    public static final String REDEEM_PERCENT = "rd02";
    public static final String REDEEM_DISCOUNT = "rd03";
    public static final String REDEEM_FREE = "rd04";
    public static final String REDEEM_DELIVERY_FREE = "rdfree";
    public static final String REDEEM_DELIVERY_PERCENT = "rdpercent";
    public static final String REDEEM_DELIVERY_DISCOUNT = "rddiscount";

    public static final String COUPON = "coupon";
    public static final String PRIVILEGE_AIS = "AIS";

    //Event Type
    public static final String EVENT_ALL_TYPE = "ATK";
    public static final String EVENT_AIS_TYPE = "AIS";
    public static final int EVENT_ALL_TICKET = 1;
    public static final int EVENT_AIS = 2;

    public static final String ADS = "ads";

    //VIEW
    public static final int VIEW_ORDER_TRANSACTION = 0;
    public static final int VIEW_ORDER_SUMMARY= 1;

    //TAB
    public static final int TYPE_VIEW_CURRENT = 0;
    /**
     * These view tabs start at 0, as VIEW_ORDER_TRANSACTION and VIEW_ORDER_SUMMARY do, while
     * STATUS_CURRENT and STATUS_HISTORY start at 1, so the pairs cannot be swapped.
     */
    public static final int TYPE_VIEW_HISTORY = 1;

    //page size
    public static final int PAGE_SIZE_ALL = 1000;
}
