package com.valtabex.queqcustomer

import android.app.Application
import android.content.Context
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.valtabex.helper.AppPreferences
import timber.log.Timber

/**
 * The app. At start it opens the shared preferences the Kotlin helpers read and the Google
 * Analytics tracker; every screen reports its screen views and button taps through the companion,
 * by the names in AnalyticsTrackers.
 */
class QueQApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppPreferences.initialize(this)
        AnalyticsTrackers.initialize(this)
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
    }

    companion object {

        /**
         * Reports that a screen was shown, for example "4 Shop List".
         */
        fun analyticsTrackScreenView(context: Context?, screenName: String) {
            val tracker = tracker(context) ?: return
            send {
                tracker.setScreenName(screenName)
                tracker.send(HitBuilders.ScreenViewBuilder().build())
            }
        }

        /**
         * Reports a tap or other event, for example "4 Search Button", in the Event category.
         */
        fun analyticsTrackEvent(context: Context?, event: String) {
            val tracker = tracker(context) ?: return
            send {
                tracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory(AnalyticsTrackers.Type_Event)
                        .setAction(event)
                        .build()
                )
            }
        }

        /**
         * The app's tracker; a screen can report before the application has run onCreate (in a
         * test, say), so the trackers are set up from its context when need be.
         */
        private fun tracker(context: Context?): Tracker? {
            if (context == null) return null
            return try {
                AnalyticsTrackers.initialize(context)
                AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP)
            } catch (e: RuntimeException) {
                Timber.w(e, "Analytics unavailable")
                null
            } catch (e: LinkageError) {
                Timber.w(e, "Analytics unavailable")
                null
            }
        }

        /**
         * Analytics must never stop a screen: a hit that cannot be sent is dropped.
         */
        private inline fun send(hit: () -> Unit) {
            try {
                hit()
            } catch (e: RuntimeException) {
                Timber.w(e, "Analytics hit dropped")
            } catch (e: LinkageError) {
                Timber.w(e, "Analytics hit dropped")
            }
        }
    }
}
