/*
 * Gathers string constants in one class. Most upper-case names hold a value equal to their own
 * name. Lower-case values are path segments and notification field names. Full URLs are written
 * out from one custom scheme. Numeric server codes are kept as strings, so they are matched with
 * String comparison rather than int comparison. Several constants in different groups hold the
 * same value, so choosing a name records intent but does not make the value unique.
 */
package com.valtabex.helper.constance;

public class KEY {
    /**
     * The value equals the name, the pattern most upper-case keys here follow; keys that break it
     * are noted where they appear.
     */
    public static final String DESCRIPTION = "DESCRIPTION";

    /**
     * Lower-case path segments. URL_NOTIFICATION_QUEUE further down is URL_SCHEME_NOTIFICATION
     * followed by PATH_QUEUE, but those URLs are written out as literals, so editing a segment
     * here leaves them unchanged.
     */
    public static final String PATH_QUEUE = "queue";
    public static final String PATH_NEWS = "news";
    public static final String PATH_PROMOTION = "promotion";
    public static final String PATH_EVENT = "event";
    public static final String PATH_DELIVERY = "delivery";
    /**
     * There are two take-home segments; URL_NOTIFICATION_TAKEHOME ends in takehome_new, matching
     * this constant and not PATH_TAKEHOME.
     */
    public static final String PATH_TAKEHOME_NEW = "takehome_new";
    public static final String PATH_TAKEHOME = "takehome";
    public static final String PATH_ADS = "ads";
    public static final String PATH_HOSPITAL = "hospital";
    public static final String PATH_PARK = "park";
    /**
     * Confirm and cancel are the last segments of the pay URLs below: URL_SCHEME + HOST_PAY + "/"
     * + PATH_CONFIRM gives the value of URL_REDIRECT_LINE_PAY_CONFIRM.
     */
    public static final String PATH_CONFIRM = "confirm";
    public static final String PATH_CANCEL = "cancel";
    public static final String URL_SCHEME = "queqcustomer://";
    /**
     * Equals URL_SCHEME followed by HOST_NOTIFICATION and a slash; every URL_NOTIFICATION_
     * constant starts with this prefix.
     */
    public static final String URL_SCHEME_NOTIFICATION = "queqcustomer://notification/";
    /**
     * A bare host name with no scheme or path.
     */
    public static final String URL_REDIRECT = "www.redirect.example";
    public static final String URL_REDIRECT_AIRPAY = "airpayth200070://";
    /**
     * Includes the query string, so an equality check against it must match the query exactly,
     * case included.
     */
    public static final String URL_PAYMENT_TEST = "https://uatkpgw.kasikornbank.com/pgpayment/Result.aspx?IsPostBackTOMerchant=1";
    public static final String URL_REDIRECT_LINE_PAY_CONFIRM = "queqcustomer://pay/confirm";
    public static final String URL_REDIRECT_LINE_PAY_CANCEL = "queqcustomer://pay/cancel";

    /**
     * From here on, upper-case keys mostly hold their own name. Despite its prefix, URL_PAYMENT is
     * a key, not an address.
     */
    public static final String URL_PAYMENT = "URL_PAYMENT";
    public static final String ORDER_DETAIL = "ORDER_DETAIL";
    public static final String RESERVE = "RESERVE";
    /**
     * The value is TRANSACTION, not ORDERTRANSACTION; code that reads the raw string must use the
     * shorter form.
     */
    public static final String ORDERTRANSACTION = "TRANSACTION";
    public static final String IS_EDIT = "IS_EDIT";
    public static final String COUPON_DETAIL = "COUPON_DETAIL";
    public static final String MY_COUPON_DETAIL = "MY_COUPON_DETAIL";
    public static final String RESPONSE_DELIVERY_SHOPLIST = "RESPONSE_DELIVERY_SHOPLIST";
    public static final String DELIVERY_CART = "DELIVERY_CART";
    public static final String DELIVERY_MENU = "DELIVERY_MENU";
    public static final String SAVED_INSTANCE_ADDON = "SAVED_INSTANCE_ADDON";
    public static final String DELIVERY_SHOP = "DELIVERY_SHOP";
    public static final String DELIVERY_SHIPPINGPOINT = "DELIVERY_SHIPPINGPOINT";
    public static final String DELIVERY_FLASH_DEAL = "DELIVERY_FLASH_DEAL";
    public static final String IS_SUPPORT_PAYMENT = "IS_SUPPORT_PAYMENT";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String PARK_EMAIL_REGISTER = "PARK_EMAIL_REGISTER";
    public static final String QUEUE = "QUEUE";
    public static final String QUEUE_HOSPITAL = "QUEUE_HOSPITAL";
    public static final String QUEUE_HOSPITAL_HISTORY = "QUEUE_HOSPITAL_HISTORY";
    public static final String PARK_TICKET_E_PAYMENT = "PARK_TICKET_E_PAYMENT";
    public static final String PARK_TICKET_QR_E_PAYMENT = "PARK_TICKET_QR_E_PAYMENT";
    /**
     * The value drops the PARK_ prefix, as PARK_PAYMENT_FLAG does further down.
     */
    public static final String PARK_PAYMENT_CLICK_FROM_BOARD = "PAYMENT_CLICK_FROM_BOARD";
    public static final String LIST_PARK_DATE = "LIST_PARK_DATE";
    public static final String LIST_PARK_TIME = "LIST_PARK_TIME";

    public static final String TEL = "TEL";
    public static final String ADDRESS = "ADDRESS";
    public static final String NEWS_LIST = "NEWS_LIST";
    public static final String SUMMARY_PRICE = "SUMMARY_PRICE";
    public static final String SUMMARY_DISCOUNT_PRICE = "SUMMARY_DISCOUNT_PRICE";
    public static final String TOTAL_PRICE = "TOTAL_PRICE";
    public static final String ORDER_NO = "ORDER_NO";
    public static final String USERPROFILE = "USERPROFILE";
    public static final String PRIVILEGE_LOGIN = "PRIVILEGE_LOGIN";
    public static final String RESPONSE_PARK_PAYMENT = "RESPONSE_PARK_PAYMENT";
    public static final String RESPONSE_PARK_MEMBER_ACCOUNT = "RESPONSE_PARK_MEMBER_ACCOUNT";
    public static final String TYPE_NOTIFICATION = "TYPE_NOTIFICATION";
    public static final String KEY_TRANSACTIONID = "transactionId";
    /*Counter service*/
    public static final String COUNTER_SERVICE_MY_QUEUE = "my_queue";
    public static final String COUNTER_SERVICE_MY_QUEUE_DETAIL = "my_queue_detail";
    public static final String COUNTER_SERVICE_MY_QUEUE_ID = "my_queue_id";

    /*Reserve Meeting*/
    public static final String RESERVE_MEETING_MY_QUEUE = "my_queue";

    /*QMS*/
    public static final String QMS_MY_QUEUE = "my_queue";
    /**
     * QMS_MY_QUEUE, COUNTER_SERVICE_MY_QUEUE and RESERVE_MEETING_MY_QUEUE all hold my_queue, so in
     * one key-value container they name the same entry and a later write replaces an earlier one.
     */
    public static final String QMS_IS_SERVE_SUCCESS = "is_serve_success";

    public static final String SEARCHED_KEYWORD = "SEARCHED_KEYWORD";
    public static final String SEARCHED_ITEM = "SEARCHED_ITEM";

    public static final String QUEUE_BOOKING_PLACE_ID = "QUEUE_BOOKING_PLACE_ID";

    public static final String QR_CODE_QUEUE_CODE = "QR_CODE_QUEUE_CODE";
    public static final String QR_CODE_QUEUE_ID = "QR_CODE_QUEUE_ID";

    /**
     * The value is PAYMENT_FLAG, without the PARK_ prefix.
     */
    public static final String PARK_PAYMENT_FLAG = "PAYMENT_FLAG";

    /*DISABLE TAKEHOME*/
    public static final String DISABLE_MENU = "9004";
    /**
     * Server codes are kept as strings, so they are matched with String equality; an int code has
     * to be converted first, for example 9005 to "9005". DISABLE_MENU, DISABLE_TAKEHOME,
     * OUT_OF_TIME_TAKEHOME, FULL_QUOTA_TAKEHOME and TAKEHOME_SOLD_OUT equal INSIDE_ERROR_9004,
     * 9005, 9012, 9013 and 9016.
     */
    public static final String DISABLE_TAKEHOME = "9005";
    public static final String FULL_QUOTA_TAKEHOME = "9013";
    public static final String OUT_OF_TIME_TAKEHOME = "9012";
    public static final String TAKEHOME_SOLD_OUT = "9016";

    /*TRUE WALLET ERROR CODE*/
    public static final String TRUE_WALLET_ERROR_9004 = "9004"; //THIS SHOP IS DISABLE
    /**
     * In this group, 9004, 9005 and 9012 also appear under INSIDE_ERROR_ with different notes,
     * while 9010, 9014 and 9015 occur only here.
     */
    public static final String TRUE_WALLET_ERROR_9005 = "9005"; //The shop is not accepting orders at the moment.
    public static final String TRUE_WALLET_ERROR_9010 = "9010"; //Your wallet balance is not enough to complete this order.
    public static final String TRUE_WALLET_ERROR_9012 = "9012"; //We`re sorry. Your order can`t be processed at the moment, you may try to order again in a few minutes.
    public static final String TRUE_WALLET_ERROR_9014 = "9014"; //The order is not completed. Please try again.
    public static final String TRUE_WALLET_ERROR_9015 = "9015"; //We`re sorry. Your order can`t be processed, empty option.

    /*INSIDE ERROR CODE*/
    public static final String INSIDE_ERROR_9012 = "9012"; //out of time
    public static final String INSIDE_ERROR_9013 = "9013"; //full quota
    public static final String INSIDE_ERROR_9004 = "9004"; //shop is disable
    public static final String INSIDE_ERROR_9005 = "9005"; //shop is disable pre order
    public static final String INSIDE_ERROR_9016 = "9016"; //shop sold out

    /*OMISE ERROR CODE*/
    public static final String OMISE_ERROR_9990 = "9990"; // The given masked card number was invalid.
    /**
     * None of this group's codes equals any code in the take-home, wallet or inside groups, so
     * each of these strings belongs to a single group.
     */
    public static final String OMISE_ERROR_9991 = "9991"; //The request contains one or more unsupported parameters.
    public static final String OMISE_ERROR_9992 = "9992"; //The operation you tried is not allowed.
    public static final String OMISE_ERROR_9993 = "9993"; //We encountered an unexpected problem while processing your request.
    public static final String OMISE_ERROR_9994 = "9994"; //Similar.charge is forbidden for federal merchant.
    public static final String OMISE_ERROR_9958 = "9958"; //The transaction was declined by kasikorn testing technical error.
    public static final String OMISE_ERROR_9995 = "9995"; //FDS validation error
    public static final String OMISE_ERROR_9968 = "9968"; //Request failed.Data object not found
    public static final String OMISE_ERROR_9973 = "9973"; //Request failed. Bank error
    public static final String OMISE_ERROR_9989 = "9989"; ///Unknown error

    public static final String PLACE_LIST = "PLACE_LIST";
    public static final String TITLE = "TITLE";
    public static final String VIEWTYPE = "VIEWTYPE";
    /**
     * BOARD, EVENT_BOARD and BOARD_EVENT are three distinct keys; EVENT_BOARD and BOARD_EVENT
     * differ only in word order, so swapping them reads a different entry.
     */
    public static final String BOARD = "BOARD";
    public static final String EVENT_BOARD = "EVENT_BOARD";
    public static final String BOARD_TOKEN = "BOARD_TOKEN";
    public static final String BOARD_EVENT = "BOARD_EVENT";
    public static final String LIST_RESERVE_TRAVELER_E_PAYMENT = "LIST_RESERVE_TRAVELER_E_PAYMENT";
    public static final String LIST_RESERVE_VEHICLE_E_PAYMENT = "LIST_RESERVE_VEHICLE_E_PAYMENT";

    /*Queue notifications*/
    public static final String HOST_NOTIFICATION = "notification";
    /**
     * Host of the pay URLs, paired with PATH_CONFIRM and PATH_CANCEL in
     * URL_REDIRECT_LINE_PAY_CONFIRM and URL_REDIRECT_LINE_PAY_CANCEL.
     */
    public static final String HOST_PAY = "pay";
    /**
     * reservetime and beforehour also equal NOTIFICATION_BOOKING_ROOM_NOTIFY_TYPE_RESERVETIME and
     * _BEFOREHOUR, so one notif_type value matches a constant in both groups.
     */
    public static final String NOTIFY_TYPE_RESERVE_TIME = "reservetime";
    public static final String NOTIFY_TYPE_BEFORE_HOUR = "beforehour";
    public static final String NOTIFY_TYPE_BEFORE_DAY = "beforeday";

    /*True QMS notifications*/
    public static final String NOTIFICATION_TRUE_QMS_NOTIFY_TYPE = "notif_type";
    public static final String NOTIFICATION_TRUE_QMS_BOARD_NAME = "board_name";
    /**
     * Named as a board token, but it reads the branch_id field, and QUEUE_CODE below reads
     * queue_id; the counter-service group uses board_token and queue_code instead.
     */
    public static final String NOTIFICATION_TRUE_QMS_BOARD_TOKEN = "branch_id";
    public static final String NOTIFICATION_TRUE_QMS_BOARD_PICTURE_URL = "board_picture_url";
    public static final String NOTIFICATION_TRUE_QMS_QUEUE_CODE = "queue_id";
    public static final String NOTIFICATION_TRUE_QMS_QUEUE_NO = "queue_no";
    public static final String NOTIFICATION_TRUE_QMS_QUEUE_DATE = "queue_date";
    public static final String NOTIFICATION_TRUE_QMS_QUEUE_TIME = "queue_time";
    public static final String NOTIFICATION_TRUE_QMS_SERVICE_NAME = "service_name";
    public static final String NOTIFICATION_TRUE_QMS_TYPE = "type";

    /*Counter Service notifications*/
    public static final String NOTIFY_TYPE_COUNTER_STAFF_CALL = "counter_staff_call";
    public static final String NOTIFY_TYPE_RATING = "rating";
    /**
     * notif_type, type, board_name, queue_no and several other field names are the same in the
     * QMS, counter-service and booking-room groups, so a field name alone does not tell those
     * groups apart.
     */
    public static final String NOTIFICATION_COUNTER_SERVICE_NOTIFY_TYPE = "notif_type";
    public static final String NOTIFICATION_COUNTER_SERVICE_BOARD_LOCATION = "board_location";
    public static final String NOTIFICATION_COUNTER_SERVICE_BOARD_NAME = "board_name";
    public static final String NOTIFICATION_COUNTER_SERVICE_BOARD_TOKEN = "board_token";
    public static final String NOTIFICATION_COUNTER_SERVICE_BOARD_PICTURE_URL = "board_picture_url";
    public static final String NOTIFICATION_COUNTER_SERVICE_QUEUE_CODE = "queue_code";
    public static final String NOTIFICATION_COUNTER_SERVICE_QUEUE_NO = "queue_no";
    public static final String NOTIFICATION_COUNTER_SERVICE_QUEUE_DATE = "queue_date";
    public static final String NOTIFICATION_COUNTER_SERVICE_QUEUE_TIME = "queue_time";
    public static final String NOTIFICATION_COUNTER_SERVICE_SERVICE_NAME = "service_name";
    public static final String NOTIFICATION_COUNTER_SERVICE_TYPE = "type";
    /**
     * inbox_id has no counterpart in the other notification groups.
     */
    public static final String NOTIFICATION_COUNTER_SERVICE_INBOX_ID = "inbox_id";

    /*Hospital notifications*/
    public static final String NOTIFICATION_HOSPITAL_SHOW_TEXT = "showText";
    public static final String NOTIFICATION_HOSPITAL_TYPE_POPUP = "type_popup";
    /**
     * The same field name as NOTIFICATION_TRUE_QMS_QUEUE_CODE.
     */
    public static final String NOTIFICATION_HOSPITAL_QUEUE_ID = "queue_id";
    public static final String HOSPITAL_PATIENT = "patient";

    /*Park notifications*/
    public static final String NOTIFICATION_PARK_TYPE = "type";
    public static final String NOTIFICATION_PARK_QUEUE_CODE = "queue_code";
    public static final String NOTIFICATION_PARK_E_PAYMENT_SERVICE = "epayment_service";
    public static final String NOTIFICATION_PARK_E_PAYMENT_STATUS = "payment_status";

    /*Booking room notifications*/
    public static final String NOTIFICATION_BOOKING_ROOM_NOTIFY_TYPE = "notif_type";
    public static final String NOTIFICATION_BOOKING_ROOM_NOTIFY_TYPE_INVITE = "invite";
    public static final String NOTIFICATION_BOOKING_ROOM_NOTIFY_TYPE_BEFOREHOUR = "beforehour";
    public static final String NOTIFICATION_BOOKING_ROOM_NOTIFY_TYPE_RESERVETIME = "reservetime";
    public static final String NOTIFICATION_BOOKING_ROOM_BOOKING_ID = "booking_id";
    public static final String NOTIFICATION_BOOKING_ROOM_BOOKING_DETAIL_ID = "booking_detail_id";
    public static final String NOTIFICATION_BOOKING_ROOM_BUILDING_NAME = "building_name";
    public static final String NOTIFICATION_BOOKING_ROOM_PLACE_NAME = "place_name";
    public static final String NOTIFICATION_BOOKING_ROOM_ROOM_NAME = "room_name";
    public static final String NOTIFICATION_BOOKING_ROOM_TIME_FROM = "time_from";
    public static final String NOTIFICATION_BOOKING_ROOM_TIME_TO = "time_to";
    public static final String NOTIFICATION_BOOKING_ROOM_BOOKING_DATE = "booking_date";
    public static final String NOTIFICATION_BOOKING_ROOM_TYPE = "type";

    /*URL notifications*/
    public static final String URL_NOTIFICATION_QUEUE = "queqcustomer://notification/queue";
    public static final String URL_NOTIFICATION_NEWS = "queqcustomer://notification/news";
    public static final String URL_NOTIFICATION_PARK = "queqcustomer://notification/park";
    public static final String URL_NOTIFICATION_HOSPITAL = "queqcustomer://notification/hospital";
    public static final String URL_NOTIFICATION_DELIVERY = "queqcustomer://notification/delivery";
    public static final String URL_NOTIFICATION_TAKEHOME = "queqcustomer://notification/takehome_new";
    public static final String URL_NOTIFICATION_EVENT = "queqcustomer://notification/event";
    public static final String URL_NOTIFICATION_ADS = "queqcustomer://notification/ads";

    public static final String EVENT_CHANNEL = "EVENT_CHANNEL";
    public static final String EVENT_DATE = "EVENT_DATE";
    public static final String EVENT_TICKET = "EVENT_TICKET";
    public static final String EVENT_AMOUNT_TRAVELER = "EVENT_AMOUNT_TRAVELER";
    public static final String EVENT_VERIFY_USER = "EVENT_VERIFY_USER";
    public static final String EVENT_LIST_DATE = "EVENT_LIST_DATE";
    public static final String EVENT_SHOWTIME = "EVENT_SHOWTIME";
    public static final String EVENT_POSITION = "EVENT_POSITION";
    public static final String PAYMENT_TYPE = "PAYMENT_TYPE";
    public static final String PAYMENT_TYPE_STR = "PAYMENT_TYPE_STR";
    public static final String AMOUNT_TRAVELER = "AMOUNT_TRAVELER";
    public static final String TRAVELER_TYPE = "TRAVELER_TYPE";
    public static final String VEHICLE_TYPE = "VEHICLE_TYPE";

    /*PAYMENT DESCRIPTION*/
    public static final String PAYMENT_SERVICE_TYPE_TOGO = "togo";
    public static final String PAYMENT_SERVICE_TYPE_DEAL = "deal";
    public static final String PAYMENT_SERVICE_TYPE_BOOKING = "booking";
    public static final String PAYMENT_SERVICE_TYPE_ADS = "ads";
    public static final String PAYMENT_SERVICE_TYPE_DELIVERY = "delivery";

    /**
     * A mixed-case value, unlike the other keys, and it is case-sensitive when matched.
     */
    public static final String ECPAY_PARAMETER = "EcPayParameter";

    /*Currency*/
    public static final String CURRENCY_MYR = "MYR";
    public static final String CURRENCY_JPY = "JPY";
    public static final String CURRENCY_USD = "USD";
    public static final String CURRENCY_TWD = "TWD";
    public static final String CURRENCY_THB = "THB";

    /**
     * All lower case, so a case-sensitive match needs the input in lower case too.
     */
    public static final String KASIKORNBANK = "kasikornbank";
    public static final String XUB_DESCRIPTION = "XUB";

    /**
     * The parentheses are part of each label, so a match must include them; text containing only
     * EVENT or DEMO DAY does not match.
     */
    public static final String BOARD_TYPE_EVENT = "(EVENT)";
    public static final String BOARD_TYPE_DEMO = "(DEMO DAY)";

    public static final String MYORDER = "MYORDER";

    /**
     * The value is lower-case menudesc, unlike the upper-case keys near it.
     */
    public static final String SUB_MENU_DESC = "menudesc";

}
