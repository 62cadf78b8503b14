/*
 * Persists the app's user and session settings in one private SharedPreferences file, reached
 * through a lazily created shared instance. Nearly every value follows one pattern: a key constant
 * plus set, get and often clear methods. Setters write with commit(), so the call blocks until the
 * disk write finishes and returns whether it succeeded. Getters fall back to a fixed default when
 * the key is absent. Profile, language and address objects are stored as Gson JSON strings and
 * rebuilt on read, a country code is cached with its save time and reported stale after 24 hours,
 * and clearPreferences wipes a fixed subset of keys.
 */
package com.valtabex.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.valtabex.datamodel.takeaway.Model_Address;
import com.valtabex.dataresponse.LanguageDao;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.queqcustomer.R;

import java.util.Calendar;
import java.util.Date;

public class PreferencesManager {

    /**
     * The file name and every key below are public, non-final statics, so they must keep their
     * values once anything has been read or written, or later calls would address a different file
     * or entry.
     */
    public static String PREF_NAME = "QUEQ";

    public static String PREF_IS_GUEST = "PREF_IS_GUEST";
    public static String PREF_IS_EMAIL = "PREF_IS_EMAIL";
    public static String PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN";
    public static String PREF_FIREBASE_TOKEN = "PREF_FIREBASE_TOKEN";
    public static String PREF_SHOW_CUSTOMER_FLAG = "PREF_SHOW_CUSTOMER_FLAG";

    public static String PREF_PARK_MEMBER_TOKEN = "PREF_PARK_MEMBER_TOKEN";

    public static String PREF_HOSPITAL_TICKET_VISIBLE = "PREF_HOSPITAL_TICKET_VISIBLE";

    public static String PREF_LANG = "PREF_LANG";
    public static String PREF_LANG_DAO = "PREF_LANG_DAO";

    public static String PREF_FACEBOOK_ID = "PREF_FACEBOOK_ID";
    public static String PREF_FACEBOOK_NAME = "PREF_FACEBOOK_NAME";
    public static String PREF_FACEBOOK_URL_PICTURE = "PREF_FACEBOOK_URL_PICTURE";
    public static String PREF_FACEBOOK_EMAIL = "PREF_FACEBOOK_EMAIL";
    public static String PREF_FACEBOOK_BIRTHDAY = "PREF_FACEBOOK_BIRTHDAY";
    public static String PREF_FACEBOOK_GENDER = "PREF_FACEBOOK_GENDER";

    public static String PREF_MAJOR = "PREF_MAJOR";
    public static String PREF_MINOR = "PREF_MINOR";

    public static String PREF_SHOW_HELP = "PREF_SHOW_HELP";
    public static String PREF_IS_RATING = "PREF_IS_RATING";
    public static String PREF_IS_CONFIRM_PRIVACY = "PREF_IS_CONFIRM_PRIVACY";
    public static String PREF_STAUTS_PRIVACY = "PREF_STAUTS_PRIVACY";

    public static String PREF_VERSION_APP = "PREF_VERSION_APP";
    public static String PREF_VERSION_APP_FOR_TUTOR = "PREF_VERSION_APP_FOR_TUTOR";
    public static String PREF_USER_PROFILE = "PREF_USER_PROFILE";

    public static String PREF_TYPE_EVENT = "PREF_TYPE_EVENT";
    public static String PREF_ADS_COUPON_NOTIF = "PREF_ADS_COUPON_NOTIF";
    public static String PREF_TIME = "PREF_TIME";

    public static String PREF_DELIVERY_TELEPHONE = "PREF_DELIVERY_TELEPHONE";
    public static String PREF_DELIVERY_EMAIL = "PREF_DELIVERY_EMAIL";

    /**
     * UpdateFCMToken writes this right after the server accepts an FCM token, and in the same step
     * copies the access token current at that moment into PREF_FCM_USER_TOKEN, pairing the two
     * values.
     */
    public static String PREF_FCM_TOKEN = "PREF_FCM_TOKEN";

    public static String PREF_FCM_USER_TOKEN = "PREF_FCM_USER_TOKEN";

    public static String PREF_LOCATION_ADDRESS = "PREF_LOCATION_ADDRESS";

    /**
     * Set in the constructor and re-fetched by getSharedPreferences if it is ever null; all reads
     * and writes go through that accessor.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Kept so getLanguageDao can resolve a string resource; for the shared instance this is
     * whichever context was passed on the first call.
     */
    private Context context;
    private static PreferencesManager preferencesManager;

    /**
     * The first caller creates the instance, and its context is held for the rest of the process,
     * so later calls ignore their argument; UpdateFCMToken obtains the manager here on every use.
     */
    public static PreferencesManager getInstance(Context context) {
        if (preferencesManager == null) {
            preferencesManager = new PreferencesManager(context);
        }
        return preferencesManager;
    }

    public PreferencesManager(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; Android returns the
        // same SharedPreferences object for the same name within a process, so separately
        // constructed managers see each other's writes.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, 0);
    }

    /**
     * Every accessor in the class reads or writes through this method rather than through the
     * field directly.
     */
    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_NAME, 0);
        }

        return sharedPreferences;
    }

    /**
     * Saves the code and the current epoch time in one editor, so a single commit writes both
     * values together; shouldUpdateCountrycode later measures its 24-hour window from this
     * timestamp.
     */
    public Boolean saveCountryCodeStoreDate(String CountryCode) {
        Date currentDate = new Date(System.currentTimeMillis());

        return getSharedPreferences().edit().putLong("countryCodeDate", currentDate.getTime())
                .putString("countryCode", CountryCode).commit();
    }

    public String getCurrentCountry() {
        // An empty string means no code has been saved, and shouldUpdateCountrycode treats that as
        // stale.
        return getSharedPreferences().getString("countryCode", "");
    }

    /**
     * Uses a Calendar in the default time zone; adding to HOUR_OF_DAY moves the instant by that
     * many elapsed hours, so 24 hours after 10:00 is 10:00 the next day when no clock change falls
     * between, and a negative count moves backwards.
     */
    public Date addHoursToJavaUtilDate(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    // The stored country code is refreshed once it is older than 24 hours
    public Boolean shouldUpdateCountrycode() {
        // With no usable code, a refresh is needed whatever the timestamp says.
        if (getCurrentCountry().isEmpty()) {
            return true;
        }

        // A missing timestamp reads as 0 and is treated the same as never saved.
        long prevRequestDate = getSharedPreferences().getLong("countryCodeDate", 0);
        if (prevRequestDate == 0) {
            return true;
        }

        // Example: a save at 1,000,000 ms gives a deadline of 87,400,000 ms, that is 1,000,000
        // plus 86,400,000.
        Date newDateTimeWithAddedHours = this.addHoursToJavaUtilDate(new Date(prevRequestDate), 24);

        // before() is strict, so at exactly the deadline the result is still false; one
        // millisecond later, at 87,400,001 ms in the example, it is true.
        if (newDateTimeWithAddedHours.before(new Date())) {
            return true;
        }

        return false;

    }

    public Boolean setLanguage(String language) {
        return getSharedPreferences().edit().putString(PREF_LANG, language).commit();
    }

    public String getLanguage() {
        return getSharedPreferences().getString(PREF_LANG, "");
    }

    /**
     * UpdateFCMToken reads this value both to build its duplicate-request key and to authorize the
     * registration call.
     */
    public Boolean setAccessToken(String access_token) {
        return getSharedPreferences().edit().putString(PREF_ACCESS_TOKEN, access_token).commit();
    }

    /**
     * Returns "" rather than null when no token is stored, so callers can concatenate or compare
     * the result without a null check.
     */
    public String getAccessToken() {
        return getSharedPreferences().getString(PREF_ACCESS_TOKEN, "");
    }

    public Boolean setFirebaseToken(String access_token) {
        return getSharedPreferences().edit().putString(PREF_FIREBASE_TOKEN, access_token).commit();
    }

    public String getFirebaseToken() {
        return getSharedPreferences().getString(PREF_FIREBASE_TOKEN, "");
    }

    public Boolean setParkMemberToken(String token) {
        return getSharedPreferences().edit().putString(PREF_PARK_MEMBER_TOKEN, token).commit();
    }

    public String getParkMemberToken() {
        return getSharedPreferences().getString(PREF_PARK_MEMBER_TOKEN, "");
    }

    /**
     * Removes the entry entirely, so getParkMemberToken returns "" afterwards; clearPreferences
     * does not call this, so the member token survives that wipe.
     */
    public Boolean clearParkMemberToken() {
        return getSharedPreferences().edit().remove(PREF_PARK_MEMBER_TOKEN).commit();

    }

    public Boolean setHospitalTicketVisible(boolean visible) {
        return getSharedPreferences().edit().putBoolean(PREF_HOSPITAL_TICKET_VISIBLE, visible).commit();
    }

    /**
     * Defaults to false, and clearPreferences leaves this flag untouched.
     */
    public boolean getHospitalTicketVisible() {
        return getSharedPreferences().getBoolean(PREF_HOSPITAL_TICKET_VISIBLE, false);
    }

    public Boolean clearAccessToken() {
        // After removal getAccessToken returns "", so UpdateFCMToken then builds its key with an
        // empty access-token part after the underscore.
        return getSharedPreferences().edit().remove(PREF_ACCESS_TOKEN).commit();
    }

    public Boolean clearFirebaseToken() {
        return getSharedPreferences().edit().remove(PREF_FIREBASE_TOKEN).commit();
    }

    public Boolean setFacebookID(String id) {
        return getSharedPreferences().edit().putString(PREF_FACEBOOK_ID, id).commit();
    }

    public String getFacebookID() {
        return getSharedPreferences().getString(PREF_FACEBOOK_ID, "");
    }

    public Boolean clearFacebookID() {
        return getSharedPreferences().edit().remove(PREF_FACEBOOK_ID).commit();
    }

    public Boolean setFacebookName(String name) {
        return getSharedPreferences().edit().putString(PREF_FACEBOOK_NAME, name).commit();
    }

    public String getFacebookName() {
        return getSharedPreferences().getString(PREF_FACEBOOK_NAME, "");
    }

    public Boolean clearFacebookName() {
        return getSharedPreferences().edit().remove(PREF_FACEBOOK_NAME).commit();
    }

    public Boolean setFacebookPicture(String picture) {
        return getSharedPreferences().edit().putString(PREF_FACEBOOK_URL_PICTURE, picture).commit();
    }

    public String getFacebookPicture() {
        return getSharedPreferences().getString(PREF_FACEBOOK_URL_PICTURE, "");
    }

    public Boolean clearFacebookPicture() {
        return getSharedPreferences().edit().remove(PREF_FACEBOOK_URL_PICTURE).commit();
    }

    public Boolean setFacebookEmail(String email) {
        return getSharedPreferences().edit().putString(PREF_FACEBOOK_EMAIL, email).commit();
    }

    public String getFacebookEmail() {
        return getSharedPreferences().getString(PREF_FACEBOOK_EMAIL, "");
    }

    public Boolean clearFacebookEmail() {
        return getSharedPreferences().edit().remove(PREF_FACEBOOK_EMAIL).commit();
    }

    public Boolean setImageBoardShow(int showFlag) {
        return getSharedPreferences().edit().putInt(PREF_SHOW_CUSTOMER_FLAG, showFlag).commit();
    }

    /**
     * Unlike the other int getters, this defaults to 1 rather than 0; clearPreferences does not
     * reset it.
     */
    public int getImageBoardShow() {
        return getSharedPreferences().getInt(PREF_SHOW_CUSTOMER_FLAG, 1);
    }

    /**
     * showFlag is a boxed Boolean that is unboxed for putBoolean, so it must not be null.
     */
    public Boolean setTutorialShow(Boolean showFlag) {
        return getSharedPreferences().edit().putBoolean(PREF_SHOW_HELP, showFlag).commit();

    }

    /**
     * The result is boxed but never null, because the default false applies when the key is
     * missing.
     */
    public Boolean isTutorialShow() {
        return getSharedPreferences().getBoolean(PREF_SHOW_HELP, false);
    }

    public Boolean setMajor(int major) {
        return getSharedPreferences().edit().putInt(PREF_MAJOR, major).commit();
    }

    public int getMajor() {
        // A missing major defaults to 0, as does getMinor; clearPreferences removes both keys.
        return getSharedPreferences().getInt(PREF_MAJOR, 0);
    }

    public Boolean clearMajor() {
        return getSharedPreferences().edit().remove(PREF_MAJOR).commit();
    }

    public Boolean setMinor(int minor) {
        return getSharedPreferences().edit().putInt(PREF_MINOR, minor).commit();
    }

    public int getMinor() {
        return getSharedPreferences().getInt(PREF_MINOR, 0);
    }

    public Boolean clearMinor() {
        return getSharedPreferences().edit().remove(PREF_MINOR).commit();
    }

    /**
     * The guest and email-user flags both default to false when absent, and clearPreferences
     * removes both.
     */
    public Boolean setGuestUser(boolean isGuest) {
        return getSharedPreferences().edit().putBoolean(PREF_IS_GUEST, isGuest).commit();
    }

    public boolean isGuestUser() {
        return getSharedPreferences().getBoolean(PREF_IS_GUEST, false);
    }

    public Boolean clearGuestUser() {
        return getSharedPreferences().edit().remove(PREF_IS_GUEST).commit();
    }

    public Boolean setRatingShow(boolean isRating) {
        return getSharedPreferences().edit().putBoolean(PREF_IS_RATING, isRating).commit();
    }

    public boolean isRatingShow() {
        return getSharedPreferences().getBoolean(PREF_IS_RATING, false);
    }

    public Boolean clearRatingShow() {
        return getSharedPreferences().edit().remove(PREF_IS_RATING).commit();
    }

    /**
     * Stored as a plain string with no version comparison here; clearPreferences keeps it, as it
     * does the tutorial version.
     */
    public Boolean setRatingVersion(String versionName) {
        return getSharedPreferences().edit().putString(PREF_VERSION_APP, versionName).commit();
    }

    public String getRatingVersion() {
        return getSharedPreferences().getString(PREF_VERSION_APP, "");
    }

    public Boolean clearRatingVersion() {
        return getSharedPreferences().edit().remove(PREF_VERSION_APP).commit();
    }

    public Boolean setTutorialVersion(String versionName) {
        return getSharedPreferences().edit().putString(PREF_VERSION_APP_FOR_TUTOR, versionName).commit();
    }

    public String getTutorialVersion() {
        return getSharedPreferences().getString(PREF_VERSION_APP_FOR_TUTOR, "");
    }

    public Boolean clearTutorialVersion() {
        return getSharedPreferences().edit().remove(PREF_VERSION_APP_FOR_TUTOR).commit();
    }


    public Boolean setEmailUser(boolean isEmail) {
        return getSharedPreferences().edit().putBoolean(PREF_IS_EMAIL, isEmail).commit();
    }

    public boolean isEmailUser() {
        return getSharedPreferences().getBoolean(PREF_IS_EMAIL, false);
    }

    public Boolean clearEmailUser() {
        return getSharedPreferences().edit().remove(PREF_IS_EMAIL).commit();
    }

    public Boolean setChannelEvent(String event) {
        return getSharedPreferences().edit().putString(PREF_TYPE_EVENT, event).commit();
    }

    public String getChannelEvent() {
        return getSharedPreferences().getString(PREF_TYPE_EVENT, "");
    }

    public Boolean clearChannelEvent() {
        return getSharedPreferences().edit().remove(PREF_TYPE_EVENT).commit();
    }

    /**
     * The time is kept as free text and is not parsed here, unlike the country-code timestamp,
     * which is stored as a long.
     */
    public Boolean setTimeEvent(String time) {
        return getSharedPreferences().edit().putString(PREF_TIME, time).commit();
    }

    public String getTimeEvent() {
        return getSharedPreferences().getString(PREF_TIME, "");
    }

    /**
     * As with setTutorialShow, the boxed argument must not be null.
     */
    public Boolean setAdsCouponNotif(Boolean isset) {
        return getSharedPreferences().edit().putBoolean(PREF_ADS_COUPON_NOTIF, isset).commit();
    }

    /**
     * The result is boxed but never null; it defaults to false, and clearPreferences does not
     * reset it.
     */
    public Boolean getAdsCouponNotif() {
        return getSharedPreferences().getBoolean(PREF_ADS_COUPON_NOTIF, false);
    }

    public Boolean clearTimeEvent() {
        return getSharedPreferences().edit().remove(PREF_TIME).commit();
    }

    public Boolean setDeliveryPhone(String phone) {
        return getSharedPreferences().edit().putString(PREF_DELIVERY_TELEPHONE, phone).commit();
    }

    public String getDeliveryPhone() {
        return getSharedPreferences().getString(PREF_DELIVERY_TELEPHONE, "");
    }

    public Boolean clearDeliveryPhone() {
        return getSharedPreferences().edit().remove(PREF_DELIVERY_TELEPHONE).commit();
    }

    public Boolean setDeliveryEmail(String email) {
        return getSharedPreferences().edit().putString(PREF_DELIVERY_EMAIL, email).commit();
    }

    public String getDeliveryEmail() {
        return getSharedPreferences().getString(PREF_DELIVERY_EMAIL, "");
    }

    public Boolean clearDeliveryEmail() {
        return getSharedPreferences().edit().remove(PREF_DELIVERY_EMAIL).commit();
    }


    public Boolean setFCMToken(String token) {
        return getSharedPreferences().edit().putString(PREF_FCM_TOKEN, token).commit();
    }

    public String getFCMToken() {
        return getSharedPreferences().getString(PREF_FCM_TOKEN, "");
    }

    public Boolean clearFCMToken() {
        return getSharedPreferences().edit().remove(PREF_FCM_TOKEN).commit();
    }



    public Boolean setFCMUserToken(String token) {
        return getSharedPreferences().edit().putString(PREF_FCM_USER_TOKEN, token).commit();
    }

    public String getFCMUserToken() {
        return getSharedPreferences().getString(PREF_FCM_USER_TOKEN, "");
    }

    public Boolean clearFCMUserToken() {
        return getSharedPreferences().edit().remove(PREF_FCM_USER_TOKEN).commit();
    }

    /**
     * Serializes the whole profile with a new Gson each time; a null profile is written as the
     * JSON text "null", which getPrefUserProfile parses back to null.
     */
    public boolean setPrefUserProfile(Response_Profile response_profile) {
        return getSharedPreferences().edit().putString(PREF_USER_PROFILE, new Gson().toJson(response_profile)).commit();
    }

    /**
     * Returns null when nothing is stored; otherwise it reads the stored JSON string a second time
     * and parses it.
     */
    public Response_Profile getPrefUserProfile() {
        if (!getSharedPreferences().getString(PREF_USER_PROFILE, "").equals("")) {
            return new Gson().fromJson(getSharedPreferences().getString(PREF_USER_PROFILE, ""), Response_Profile.class);
        }
        return null;
    }

    public Boolean clearPrefUserProfile() {
        return getSharedPreferences().edit().remove(PREF_USER_PROFILE).commit();
    }


    /**
     * Stored as JSON; getLanguageDao prefers this object over the plain PREF_LANG value.
     */
    public Boolean setLanguageDao(LanguageDao languageDao) {
        return getSharedPreferences().edit().putString(PREF_LANG_DAO, new Gson().toJson(languageDao)).commit();
    }

    public LanguageDao getLanguageDao() {

        // getString falls back to "", so only a stored, non-empty JSON string takes the parsing
        // branch.
        if (getSharedPreferences().getString(PREF_LANG_DAO, "") != null && !getSharedPreferences().getString(PREF_LANG_DAO, "").equals("")) {
            return new Gson().fromJson(getSharedPreferences().getString(PREF_LANG_DAO, ""), LanguageDao.class);
        } else {
            // Without stored JSON, a LanguageDao is built from the plain language code, possibly
            // "", and the txt_language string resolved through the context this manager holds,
            // with 0 as the third argument.
            String language = getSharedPreferences().getString(PREF_LANG, "");
            String languageName = this.context.getString(R.string.txt_language);
            return new LanguageDao(language, languageName, 0);
        }

    }

    public Boolean setFacebookGender(String gender) {
        return getSharedPreferences().edit().putString(PREF_FACEBOOK_GENDER, gender).commit();
    }

    public String getFacebookGender() {
        return getSharedPreferences().getString(PREF_FACEBOOK_GENDER, "");
    }

    public Boolean clearFacebookGender() {
        return getSharedPreferences().edit().remove(PREF_FACEBOOK_GENDER).commit();
    }

    /**
     * clearPreferences removes this confirmation flag but not the value set by setStatusPrivacy,
     * so after a wipe getConfirmPrivacy is false while getStatusPrivacy can still return an
     * earlier number.
     */
    public Boolean setConfirmPrivacy(boolean confirmPrivacy) {
        return getSharedPreferences().edit().putBoolean(PREF_IS_CONFIRM_PRIVACY, confirmPrivacy).commit();
    }

    public boolean getConfirmPrivacy() {
        return getSharedPreferences().getBoolean(PREF_IS_CONFIRM_PRIVACY, false);
    }

    public Boolean clearConfirmPrivacy() {
        return getSharedPreferences().edit().remove(PREF_IS_CONFIRM_PRIVACY).commit();
    }

    public Boolean setStatusPrivacy(int statusPrivacy) {
        return getSharedPreferences().edit().putInt(PREF_STAUTS_PRIVACY, statusPrivacy).commit();
    }

    public int getStatusPrivacy() {
        return getSharedPreferences().getInt(PREF_STAUTS_PRIVACY, 0);
    }

    public Boolean clearStatusPrivacy() {
        return getSharedPreferences().edit().remove(PREF_STAUTS_PRIVACY).commit();
    }

    public Boolean setAddress(Model_Address address) {
        return getSharedPreferences().edit().putString(PREF_LOCATION_ADDRESS, new Gson().toJson(address)).commit();
    }

    /**
     * Unlike getPrefUserProfile there is no empty check; Gson returns null for an empty string, so
     * a missing address still yields null.
     */
    public Model_Address getAddress() {
        return new Gson().fromJson(getSharedPreferences().getString(PREF_LOCATION_ADDRESS, ""), Model_Address.class);
    }

    public Boolean clearAddress() {
        return getSharedPreferences().edit().remove(PREF_LOCATION_ADDRESS).commit();
    }

    /**
     * Removes 20 keys one at a time, each with its own commit, so the wipe is not one atomic
     * write, and each clear method's result is ignored.
     */
    public Boolean clearPreferences() {
        clearFacebookPicture();
        clearFacebookEmail();
        clearFacebookName();
        clearFacebookGender();
        clearAccessToken();
        clearFirebaseToken();
        clearFacebookID();
        clearGuestUser();
        clearEmailUser();
        clearMajor();
        clearMinor();
        clearChannelEvent();
        clearTimeEvent();
        clearDeliveryPhone();
        clearDeliveryEmail();
        // The FCM token and its paired user token are removed together; UpdateFCMToken's
        // in-process set of requested pairs is not touched, so a pair already recorded there is
        // still skipped until the process restarts.
        clearFCMToken();
        clearFCMUserToken();
        clearPrefUserProfile();
        clearConfirmPrivacy();
        // Not cleared: language and language object, board flag, tutorial and rating flags and
        // versions, park member token, hospital ticket flag, ads coupon flag, privacy status and
        // the cached country code with its timestamp.
        clearAddress();


        // Any exception from the flag reset on AppPreferences.INSTANCE is printed and swallowed so
        // the method can still finish.
        try {
            AppPreferences.INSTANCE.setHasCalledAntiFraud(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The result is always true, whether or not the individual commits or the flag reset
        // succeeded.
        return true;
    }


}
