/*
 * Holds the application's shared constants: string keys, flag values, numeric codes, deep-link
 * schemes and language codes, all as static fields of one class with no methods. Every field
 * except MOCK1 and MOCK2 is static final and set from a literal, so each is a compile-time
 * constant that the Java compiler copies into every class that reads it. A changed value only
 * reaches classes that are recompiled against it. String keys match by exact, case-sensitive text,
 * so two fields holding the same text act as one key and fields with different text never collide.
 */
package com.valtabex.helper.constance;

/**
 * Every member is static, so callers read the fields through the class name and never need an
 * instance.
 */
public class Constant {

    public static final String MERCHANT_ID = "...";
    public static final String SYSTEM_TOKEN = "YOUR_SYSTEM_TOKEN";

    /*****************************************[Google in-apps purchase info]******************************/
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    /**
     * FREE_COUPON and PAID_COUPON must stay distinct; with 0 and 1, an int equal to neither
     * matches no coupon kind defined here.
     */
    public static final int FREE_COUPON = 0;
    public static final int PAID_COUPON = 1;
    public static final String PRODUCT_ID_AUTO_BOOKING = "advance_booking";
    public static final int REQUEST_CHECK_SETTINGS = 1234;


    // ---------------------------------------------------------------------------
    public static final String LOGOUT = "LOGOUT";
    public static final String ISNOTIFICATION = "ISNOTIFICATION";

    /**
     * Unlike every other field, MOCK1 and MOCK2 are not final. Any code can reassign them at run
     * time, the new value is shared by the whole process, and both start as false whenever the
     * class is loaded.
     */
    public static boolean MOCK1 = false;
    public static boolean MOCK2 = false;

    public static final String EMAIL = "EMAIL";
    public static final String PASSWORD = "PASSWORD";


    public static final String ISQUEUE = "ISQUEUE";
    /**
     * The key is the value, not the field name, and the two are spelled differently here. Any code
     * that writes this key out by hand must copy the value character for character.
     */
    public static final String QUEUEDETAIL = "QUEUEDEATIL";
    public static final String ISDETAIL = "ISDETAIL";

    public static final String PROFILE = "PROFILE";

    public static final String GATEBOOKING_QR = "GATEBOOKING_QR";
    public static final String SHOP_QR = "SHOP_QR";
    /**
     * GATE_MODEL and PARK_MODEL hold shorter text than their names, GATE and PARK, so a key built
     * from the field name would not match them.
     */
    public static final String GATE_MODEL = "GATE";
    public static final String PARK_MODEL = "PARK";
    public static final String MODEL_SUBMIT_QUEUE = "MODEL_SUBMIT_QUEUE";
    public static final String MODEL_LIST_QUEUE = "MODEL_LIST_QUEUE";
    public static final String MODEL_REQUEST_SUBMIT_QUEUE = "MODEL_REQUEST_SUBMIT_QUEUE";

    public static final String ADS = "ADS";

    /**
     * This value is camelCase, unlike the upper-case keys around it, and must be matched with
     * exactly that casing.
     */
    public static final String TRANSACTION_ID = "transactionId";

    /*********************************************[Intent Flag]**************************************/
    public static final String QUEUE_ID = "QUEUE_ID";
    public static final String QUEUE_CODE = "QUEUE_CODE";
    public static final String BOARDNAME = "BOARDNAME";
    public static final String DEALLIST = "DEALLIST";
    /**
     * The value is the mixed-case Type, so a lookup with TYPE in upper case would miss it.
     */
    public static final String TYPE = "Type";
    public static final String LANGUAGE = "LANGUAGE";
    /**
     * The value is the lower-case scale, which differs in case from its field name.
     */
    public static final String SCALE = "scale";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String NUM_COUPONS = "NUM_COUPONS";
    public static final String PRICE = "PRICE";
    public static final String IS_MAP = "IS_MAP";
    /**
     * PROMOTION_ADS and DEEPLINK_TYPE_PROMOTION both hold promotion, so wherever keys or types are
     * compared by value, the two are interchangeable.
     */
    public static final String PROMOTION_ADS = "promotion";
    public static final String FROM_ADS_BOTTOM_BAR = "FROM_ADS_BOTTOM_BAR";

    /*********************************************[Local broadcast Intent]**************************************/
    public static final String LOCALBROADCAST = "LOCALBROADCAST";
    public static final String PUSHNOTIFICATION = "PUSHNOTIFICATION";
    public static final String PUSHNOTIFICATIONCLICK = "PUSHNOTIFICATIONCLICK";
    public static final String CALLBACKLINEPAY = "CALLBACKLINEPAY";
    public static final String MMINOR = "MMINOR";

    public static final String CALLBACKLINEPAY_URL = "CALLBACKLINEPAY_URL";
    public static final String SERVICESELECT = "SERVICESELECT";
    /**
     * ISNOTIFICATION_RATING and IS_NOTIFICATION_RATING hold different text. A value stored under
     * one is not found under the other.
     */
    public static final String ISNOTIFICATION_RATING = "ISNOTIFICATION_RATING";
    public static final String ISNOTIFICATION_BEACON = "ISNOTIFICATION_BEACON";
    public static final String ISNOTIFICATION_PROMOTION_ADS = "ISNOTIFICATION_PROMOTION_ADS";
    public static final String DELIVERY_SHIPPING_POINT = "DELIVERY_SHIPPING_POINT";
    public static final String DELIVERY_SHOP = "DELIVERY_SHOP";
    public static final String SUMMITQUEUE = "SUMMITQUEUE";
    public static final String AUTOBOOKINGQUEUE = "AUTOBOOKINGQUEUE";
    public static final String AUTOBOOKINGQUEUEDETAIL = "AUTOBOOKINGQUEUEDETAIL";
    public static final String PRIVILEGE = "PRIVILEGE";
    public static final String PRIVILEGE_SUCCESS = "PRIVILEGE_SUCCESS";
    public static final String PRIVILEGE_DETAIL = "PRIVILEGE_DETAIL";
    public static final String PRIVILEGE_USE = "PRIVILEGE_USE";
    public static final String EVENT = "EVENT";
    public static final String MENU = "MENU";

    //Counter Service
    public static final String COUNTER_SERVICE_CURRENT = "CURRENT";
    public static final String COUNTER_SERVICE_APPOINTMENT = "APPOINTMENT";
    public static final String COUNTER_SERVICE_TICKET = "COUNTER_SERVICE_TICKET";
    /**
     * Held as text, so it matches only the String 8002. A numeric code must be converted first,
     * for example with String.valueOf(8002), before it compares equal.
     */
    public static final String COUNTER_8002 = "8002";
    // Promotion Cupon
    public static final String COUPON_MASTER_CODE = "COUPON_MASTER_CODE";
    public static final String NOTIFICATION_FLAG = "NOTIFICATION_FLAG";

    // Search
    public static final String SEARCH = "SEARCH";
    public static final String SEARCH_RESULT = "SEARCH_RESULT";

    public static final String ISNFC = "ISNFC";
    public static final String CATEGORY_POSITION = "CATEGORY_POSITION";
    public static final String REDESIGN_SHOP = "REDESIGN_SHOP";

    /*********************************************[Language Name]*************************************/
    public static final String LANG_EN = "en";
    public static final String LANG_TH = "th";
    public static final String LANG_ZH = "zh";

    public static final String MODEL_SERVICE_FORM = "MODEL_SERVICE_FORM";
    public static final String MODEL_SERVICE_LIST = "MODEL_SERVICE_LIST";

    public static final String FACEBOOK_DEEPLINK = "FACEBOOK_DEEPLINK";
    public static final String FACEBOOK_DEEPLINK_SEARCH = "FACEBOOK_DEEPLINK_SEARCH";
    public static final String FACEBOOK_DEEPLINK_BOOKING_PLACE_ID = "FACEBOOK_DEEPLINK_BOOKING_PLACE_ID";
    public static final String FACEBOOK_DEEPLINK_PROMOTION_ADS = "FACEBOOK_DEEPLINK_PROMOTION_ADS";

    public static final String FACEBOOK_DEEPLINK_SHOP = "FACEBOOK_DEEPLINK_SHOP";
    public static final String FACEBOOK_DEEPLINK_SHOP_QR = "FACEBOOK_DEEPLINK_SHOP_QR";
    public static final String FACEBOOK_DEEPLINK_TAKEAWAY = "FACEBOOK_DEEPLINK_TAKEAWAY";
    public static final String FACEBOOK_DEEPLINK_HOSPITAL = "FACEBOOK_DEEPLINK_HOSPITAL";

    public static final String IS_NOTIFICATION_RATING = "IS_NOTIFICATION_RATING";
    public static final String IS_NOTIFICATION_TRUE_QMS = "IS_NOTIFICATION_TRUE_QMS";
    public static final String IS_NOTIFICATION_COUNTER = "IS_NOTIFICATION_COUNTER";
    /**
     * The key text differs from the field name, so the constant must be used rather than a
     * name-derived string.
     */
    public static final String IS_NOTIFICATION_BOOKING_ROOM = "IS_NOTIFICATION_BOOKIN_ROOM";
    public static final String IS_NOTIFICATION_PARK_BOOKING = "IS_NOTIFICATION_PARK_BOOKING";
    public static final String IS_NOTIFICATION_HOSPITAL = "IS_NOTIFICATION_HOSPITAL";
    /**
     * Notification keys here mix the ISNOTIFICATION_ and IS_NOTIFICATION_ prefixes. Each field's
     * own value is the key.
     */
    public static final String ISNOTIFICATION_TAKEHOME = "ISNOTIFICATION_TAKEHOME";
    public static final String ISNOTIFICATION_DELIVERY = "ISNOTIFICATION_DELIVERY";
    public static final String IS_NOTIFICATION_SALON = "IS_NOTIFICATION_SALON";

    public static final String SHORTCUT_ACTION = "SHORTCUT_ACTION";
    public static final String SHORTCUT_ACTION_COUPON = "SHORTCUT_ACTION_COUPON";
    public static final String SHORTCUT_ACTION_SEARCH = "SHORTCUT_ACTION_SEARCH";
    public static final String ISPROMOTION_ADS = "ISPROMOTION_ADS";

    public static final String KEY_ADDON_MENU_SELECTED = "KEY_ADDON_MENU_SELECTED";
    public static final String SEAT = "SEAT";
    public static final String POSITION = "POSITION";


    /*********************************************[Park Payment ID]*************************************/
    public static final String PARK_PAYMENT_STATUS = "PARK_PAYMENT_STATUS";
    public static final String PARK_PAYMENT_TYPE = "PARK_PAYMENT_TYPE";
    public static final String PARK_PAYMENT_SERVICE = "PARK_PAYMENT_SERVICE";

    public static final String PARK_PAYMENT_PRICE = "PARK_PAYMENT_PRICE";
    public static final String PARK_PAYMENT_REF1 = "PARK_PAYMENT_REF1";
    public static final String PARK_PAYMENT_REF2 = "PARK_PAYMENT_REF2";
    public static final String PARK_PAYMENT_QR_TEXT = "PARK_PAYMENT_QR_TEXT";
    public static final String PARK_PAYMENT_QR_URL = "PARK_PAYMENT_QR_URL";
    public static final String PARK_PAYMENT_URL = "PARK_PAYMENT_URL";
    public static final String PARK_PAYMENT_MERCHANT_NAME = "PARK_PAYMENT_MERCHANT_NAME";
    public static final String PARK_PAYMENT_TIME_OUT = "PARK_PAYMENT_TIME_OUT";
    public static final String PARK_USER_TYPE = "PARK_USER_TYPE";

    /*********************************************[DEEPLINK KEY]*************************************/
    public static final String DEEPLINK_SCHEME_TICKET = "queqqr";
    public static final String DEEPLINK_SCHEME_RESERVE = "queqfb170713";
    public static final String DEEPLINK_SCHEME_ROOM_BOOKING = "queqrb";

    /**
     * Unlike the scheme values above, these three are key names whose values match their field
     * names.
     */
    public static final String DEEPLINK_SCHEME = "DEEPLINK_SCHEME";
    public static final String DEEPLINK_HOST = "DEEPLINK_HOST";
    public static final String DEEPLINK_QUERY = "DEEPLINK_QUERY";

    /**
     * The type values are all lower case and distinct. DEEPLINK_TYPE_PROMOTION shares its text
     * with PROMOTION_ADS.
     */
    public static final String DEEPLINK_TYPE_PROMOTION = "promotion";
    public static final String DEEPLINK_TYPE_SEARCH = "search";
    public static final String DEEPLINK_TYPE_SHOP = "shop";
    public static final String DEEPLINK_TYPE_SALON = "salon";
    public static final String DEEPLINK_TYPE_COUNTER = "counter";
    public static final String DEEPLINK_TYPE_TAKEAWAY = "takeaway";
    public static final String DEEPLINK_TYPE_HOSPITAL = "hospital";
    public static final String DEEPLINK_TYPE_GATEBOOKING = "gatebooking";
    public static final String DEEPLINK_TYPE_PARK = "park";
    public static final String DEEPLINK_TYPE_BOOKINGROOM = "bookingroom";
    public static final String DEEPLINK_TYPE_EVENT = "event";

    public static final String HOSPITAL = "HOSPITAL";
    public static final String SHOP = "SHOP";

    public static final String TRANSACTION = "TRANSACTION";
    public static final String MY_ADS_COUPON = "my_ads_coupon";
    public static final String ADS_FREE_COUPON = "ads_free_coupon";
    public static final String ADS_DETAIL_FIN = "fin";

    /************************************************** Shop Type **********************************************************/

    public static final String TAKEAWAY = "TAKEAWAY";
    public static final String INSIDE_SERVICE_TYPE_TAKEAWAY = "TAKEAWAY";

    public static final String BOARD_FRAGMENT = "BoardFragment";

    /************************************************** Delivery **********************************************************/
    public static final String INSIDE_SERVICE_TYPE_DELIVERY = "DELIVERY";
    public static final String INSIDE_ADDON = "INSIDE_ADDON";

    /************************************************* Beacon *************************************************************/
    public static final String BOARD_LIST = "BOARD_LIST";
    public static final String BOARD_TOKEN = "BOARD_TOKEN";
    public static final String MODEL_BOARD = "MODEL_BOARD";
    /***********************************************Cannot confirm reserve*****************************************/

    public static final String CANNOT_CONFIRM_TIME_SLOT_FULL_TIME = "1002";
    public static final String CANNOT_CONFIRM_NOT_A_DAY = "1009";
    public static final String CANNOT_CONFIRM_NOT_YET_TIME_CONFIRM = "1010";
    public static final String CANNOT_CONFIRM_LATE_TIME_MORE = "1011";

    public static final String EVENT_POSITION = "EVENT_POSITION";
    public static final String EVENT_CHANNEL = "EVENT_CHANNEL";
    public static final String EVENT_SHOW_DATE = "EVENT_SHOW_DATE";
    public static final String EVENT_RESERVE_CODE = "EVENT_RESERVE_CODE";
    public static final String EVENT_FORM_CHANNEL = "EVENT_FORM_CHANNEL";

    /**
     * The value is STAFF_LIST, without the MODEL_ prefix of the field name.
     */
    public static final String MODEL_STAFF_LIST = "STAFF_LIST";

    /**
     * STATUS_DETAIL and STATUS_DETAIL_TICKET are int values 0 and 1, while STATUS_TICKET is a
     * String key, so they belong to different kinds of lookup.
     */
    public static final int STATUS_DETAIL = 0;
    public static final int STATUS_DETAIL_TICKET = 1;
    public static final String STATUS_TICKET = "STATUS_TICKET";

    public static final String COUPON_BARCODE = "COUPON_BARCODE";
    public static final String COUPON_POSITION = "COUPON_POSITION";

    /***********************************************Salon**********************************************************/
    public static final int SHOW_BUY_BUTTON = 1;
    public static final int HIDE_BUY_BUTTON = 0;
    public static final String SALON_QUEUE_CODE = "SALON_QUEUE_CODE";
    public static final String SALON_BOARD_TOKEN = "SALON_BOARD_TOKEN";
    public static final String SALON_CURRENCY = "SALON_CURRENCY";


    /*********************************************[Error Barcode Code Barcode]*************************************/
    public static final int HAVE_NOT_ASSIGN= -1;
    public static final int ERROR_CODE_ALREADY_USE_BY_OTHER = -60;
    public static final int ERROR_CODE_QUEUE_NOT_TODAY = -61;
    public static final int ERROR_CODE_ALREADY_IMPORTED = -62;
    public static final int ERROR_CODE_ALREADY_HAVE_THIS_SHOP = -63;
    public static final int NOTIFICATION_RATING_ID = 567;
    /**
     * The name gives minutes as the unit. For example, 30 minutes is 1,800 seconds or 1,800,000
     * milliseconds, which still fits in an int.
     */
    public static final int ADD_MINUTE_AUTO_BOOKING = 30;

    /**************************************** Counter Service Success ***********************************************/
    public static final String WAIT_QUEUES = "WAIT_QUEUES";

}
