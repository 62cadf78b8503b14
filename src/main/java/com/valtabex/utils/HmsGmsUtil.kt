package com.valtabex.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Tells Google-services devices from the others (Huawei HMS devices), whose push tokens arrive
 * another way.
 */
class HmsGmsUtil {
    companion object {
        fun isGMSAvialable(context: Context?): Boolean {
            if (context == null) return false
            return try {
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            } catch (e: RuntimeException) {
                false
            }
        }
    }
}
