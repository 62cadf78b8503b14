/*
 * Posts high-importance notifications on one channel with a custom sound. The constructor fetches
 * the NotificationManager and, on Android O and later, registers the channel right away, so it
 * exists before notify posts to it. notify builds the notification with the app name as title and
 * the text shown expanded; tapping it fires the given PendingIntent and dismisses it. Without an
 * id, each call gets a random id and so adds a new notification instead of replacing one.
 */
package com.valtabex.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.valtabex.queqcustomer.R
import kotlin.random.Random

/**
 * channel is the channel id and name is its user-visible label. Once a channel id exists on a
 * device, constructing again with a different sound does not change that channel's sound or
 * importance.
 */
class Notifications (
    private val context: Context,
    private val sound: Uri,
    private val channel: String,
    private val name : String
) {

    /**
     * From Android O onwards, the channel's importance, vibration, lights and sound decide how
     * notifications behave. The builder's setSound and setDefaults only take effect below O.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // High importance allows heads-up display on O and later.
        val importance = NotificationManager.IMPORTANCE_HIGH
        // The local val is not yet in scope inside its own initializer, so the first argument is
        // still the constructor's channel id string.
        val channel = NotificationChannel(channel, name, importance).apply {
            enableVibration(true)
            enableLights(true)
            // The qualifier is needed because inside apply an unqualified sound would resolve to
            // the NotificationChannel's own sound property.
            setSound(
                this@Notifications.sound,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            // Hides the launcher badge for this channel.
            setShowBadge(false)
        }

        // Register the channel with the system
        notificationManager?.createNotificationChannel(channel)
    }


    /**
     * This declaration sits above init, so its null initializer runs first and init then
     * overwrites it; moving init above it would reset the manager to null.
     */
    var notificationManager: NotificationManager? = null

    init {
        // initiate the notification manager
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // for android Oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must follow the manager assignment, or the safe call inside would skip and the
            // channel would never be registered.
            createNotificationChannel()
        }
    }

    /**
     * a function for triggering a default notification in the app
     */
    fun notify(
        contentText: String, data: PendingIntent, id: Int? = null, tag:String? = null
    ) {

        // initiate the notification builder
        val builder =
            NotificationCompat.Builder(
                context, channel
            )
                .setSmallIcon(R.drawable.image_notification)
                .setSound(sound)
                .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
                .setContentTitle(context.resources.getString(R.string.app_name))
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(contentText)
                )
                .setContentText(contentText)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.colorGreenButton))
                .setContentIntent(data)
        // The sound and defaults set on the builder matter only below O; on later versions the
        // channel settings decide.
        val notification = builder.build()
        // send the notification

        val notificationId = id ?: Random.nextInt()

        // The system identifies a notification by tag and id together, so the same id under
        // different tags gives separate notifications, while repeating both replaces the earlier
        // one.
        if (tag == null){
            notificationManager?.notify(notificationId, notification)
        } else {
            notificationManager?.notify(tag, notificationId, notification)
        }
    }
}
