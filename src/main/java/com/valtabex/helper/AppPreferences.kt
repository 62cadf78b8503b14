/*
 * Stores app settings and cached data in one private SharedPreferences file, shared through a
 * single process-wide object. initialize must run before any property or extension here is
 * touched, because every accessor reads the lateinit sharedPreferences and would otherwise throw
 * UninitializedPropertyAccessException. Each typed property maps to one fixed key and returns a
 * fixed default until its setter has written a value. Lists and objects are stored as JSON strings
 * encoded and decoded with Gson. LocalPreferences writes its own keys into this same file.
 */
package com.valtabex.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valtabex.dataresponse.ResponseReqMsg

object AppPreferences {
    /**
     * Public so other classes can read and write the same file; it stays unset until initialize
     * runs.
     */
    lateinit var sharedPreferences: SharedPreferences
    private const val PREF_NAME = "my_app_prefs"
    const val APS_UNIT_ID = "<APS_UNIT_ID>"
    const val APS_300x250 = "<APS_300x250>"
    const val APS_320x100 = "<APS_320x100>"
    const val APS_320x50 = "<APS_320x50>"

    enum class Type{
        ServiceType
    }
    /**
     * Call once with any Context before first use; later calls just reassign the field to the
     * preferences for the same file name.
     */
    fun initialize(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * A non-null list is stored as a JSON array string; null is passed to putString, which removes
     * the key, so getList then returns null.
     */
    fun <T> SharedPreferences.setList(key: String, list: List<T>?) {
        list?.also {
            val json = Gson().toJson(it)
            edit().putString(key, json).apply()
        } ?: run {
            edit().putString(key, null).apply()
        }
    }

    /**
     * Reified T lets the TypeToken keep the element type at runtime; without it Gson would decode
     * each element as a generic map. Returns null when the key is absent.
     */
    inline fun <reified T> SharedPreferences.getList(key: String): List<T>? {
        return getString(key, null)?.let { json ->
            val type: java.lang.reflect.Type = object : TypeToken<List<T>>() {}.type
            Gson().fromJson(json, type)
        }
    }
    fun <T> SharedPreferences.setObject(key: String, obj: T?) {
        obj?.also {
            val json = Gson().toJson(it)
            edit().putString(key, json).apply()
        } ?: run {
            edit().putString(key, null).apply()
        }
    }
    /**
     * T::class.java carries no type arguments, so a generic T loses its parameters here; use
     * getList for lists.
     */
    inline fun <reified T> SharedPreferences.getObject(key: String): T? {
        return getString(key, null)?.let { json ->
            Gson().fromJson(json, T::class.java)
        }
    }

    /**
     * Reads false until the setter has written a value.
     */
    var isFirstInstall: Boolean
        get() = sharedPreferences.getBoolean("FIRST_INSTALL", false)
        set(value) {
            // The core-ktx edit block applies asynchronously, so the in-memory value changes at
            // once and the disk write follows.
            sharedPreferences.edit {
                putBoolean("FIRST_INSTALL", value)
            }
        }

    /**
     * Reads 0 when never stored.
     */
    var inboxID: Int
        get() = sharedPreferences.getInt("INBOX_ID", 0)
        set(value) {
            sharedPreferences.edit {
                putInt("INBOX_ID", value)
            }
        }

    /**
     * getString is nullable in its signature, so the elvis keeps this property non-null; it reads
     * an empty string when unset.
     */
    var phoneNumber: String
        get() = sharedPreferences.getString("PHONE_NUMBER", "") ?: ""
        set(value) {
            sharedPreferences.edit {
                putString("PHONE_NUMBER", value)
            }
        }

    /**
     * Returns the built-in default until a value is written, after which the stored value wins.
     */
    var adUnitAdmob: String
        get() = sharedPreferences.getString("AD_UNIT", "<ADMOB_AD_UNIT_ID>") ?: "<ADMOB_AD_UNIT_ID>"
        set(value) {
            sharedPreferences.edit {
                putString("AD_UNIT", value)
            }
        }

    var adUnitAdmobMedium: String
        get() = sharedPreferences.getString("AD_UNIT_MEDIUM", "<ADMOB_AD_UNIT_ID_MEDIUM>") ?: "<ADMOB_AD_UNIT_ID_MEDIUM>"
        set(value) {
            sharedPreferences.edit {
                putString("AD_UNIT_MEDIUM", value)
            }
        }


    var nativeBannerID: String
        get() = sharedPreferences.getString("NATIVE_BANNER_ID", "<NATIVE_BANNER_ID>") ?: "<NATIVE_BANNER_ID>"
        set(value) {
            sharedPreferences.edit {
                putString("NATIVE_BANNER_ID", value)
            }
        }

    var bannerID_320x50: String
        get() = sharedPreferences.getString("BANNER_ID_320X50", "<BANNER_ID_320X50>") ?: "<BANNER_ID_320X50>"
        set(value) {
            sharedPreferences.edit {
                putString("BANNER_ID_320X50", value)
            }
        }

    var bannerID_300x250: String
        get() = sharedPreferences.getString("BANNER_ID_300X250", "<BANNER_ID_300X250>") ?: "<BANNER_ID_300X250>"
        set(value) {
            sharedPreferences.edit {
                putString("BANNER_ID_300X250", value)
            }
        }

    var deviceUUID: String
        get() = sharedPreferences.getString("DeviceUUID", "") ?: ""
        set(value) {
            sharedPreferences.edit {
                putString("DeviceUUID", value)
            }
        }

    /**
     * Getter returns null when the key is absent. Assigning null stores Gson's text "null", which
     * the getter decodes back to null.
     */
    var dataInBox: ResponseReqMsg?
        get() {
            val jsonData = sharedPreferences.getString("DATA_INBOX", null)
            return jsonData?.let {
                Gson().fromJson(it, ResponseReqMsg::class.java)
            }
        }
        set(value) {
            sharedPreferences.edit {
                val jsonData = Gson().toJson(value)
                putString("DATA_INBOX", jsonData)
            }
        }
    /**
     * Stays false until something sets it to true.
     */
    var hasCalledAntiFraud: Boolean
        get() = sharedPreferences.getBoolean("ANTI_FRAUD", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("ANTI_FRAUD", value)
            }
        }
}
