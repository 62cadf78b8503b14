/*
 * Implements ILocalPreferences by keeping each value under its own key in AppPreferences' shared
 * file, so AppPreferences.initialize must have run first. Getters return null when a key is unset,
 * and assigning null removes the key. cidCard is an extra property outside the interface. clear
 * drops all four keys in one edit.
 */
package com.valtabex.helper

import androidx.core.content.edit

class LocalPreferences : ILocalPreferences {

    /**
     * These keys share a file with AppPreferences' own keys, so they must not collide with any of
     * them.
     */
    companion object {
        private const val KEY_HN = "pref_hn_number"
        private const val KEY_TEL = "pref_tel"
        private const val KEY_NAME = "pref_name"
        private const val KEY_CID_CARD = "pref_cid_card"
    }

    override var hnNumber: String?
        get() = AppPreferences.sharedPreferences.getString(KEY_HN, null)
        set(value) {
            AppPreferences.sharedPreferences.edit { putString(KEY_HN, value) }
        }

    override var tel: String?
        get() = AppPreferences.sharedPreferences.getString(KEY_TEL, null)
        set(value) {
            AppPreferences.sharedPreferences.edit { putString(KEY_TEL, value) }
        }

    override var name: String?
        get() = AppPreferences.sharedPreferences.getString(KEY_NAME, null)
        set(value) {
            AppPreferences.sharedPreferences.edit { putString(KEY_NAME, value) }
        }
    var cidCard: String?
        get() = AppPreferences.sharedPreferences.getString(KEY_CID_CARD, null)
        set(value) {
            AppPreferences.sharedPreferences.edit { putString(KEY_CID_CARD, value) }
        }

    /**
     * One edit block removes all four keys in a single asynchronous apply; keys owned by
     * AppPreferences stay untouched.
     */
    fun clear() {
        AppPreferences.sharedPreferences.edit {
            remove(KEY_HN)
            remove(KEY_NAME)
            remove(KEY_TEL)
            remove(KEY_CID_CARD)
        }
    }
}
