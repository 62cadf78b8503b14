package com.valtabex.queqcustomer.helper

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valtabex.queqcustomer.R

/**
 * After a ticket is taken the app will notify when the queue is called, so when the user has
 * turned this app's notifications off, a dialog offers to open the settings where they are turned
 * back on. onClose runs when the dialog goes away, whichever button was pressed; with
 * notifications on nothing is shown and onClose runs at once.
 */
fun checkNotificationSettings(context: Context?, onClose: (() -> Unit)?) {
    if (context == null) return
    if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
        onClose?.invoke()
        return
    }
    AlertDialog.Builder(context)
        .setTitle(R.string.dialog_notification_title)
        .setMessage(R.string.dialog_notification_detail)
        .setPositiveButton(R.string.txt_notification_open) { _, _ ->
            context.startActivity(notificationSettingsIntent(context))
        }
        .setNegativeButton(R.string.dialog_later, null)
        .setOnDismissListener { onClose?.invoke() }
        .show()
}

/**
 * The same as checkNotificationSettings(this, onClose).
 */
@JvmName("checkNotificationSettingsOf")
fun Context.checkNotificationSettings(onClose: (() -> Unit)?) = checkNotificationSettings(this, onClose)

private fun notificationSettingsIntent(context: Context): Intent =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }

/**
 * Loads a picture from the web into this view, with the QueQ placeholder while it loads and when
 * it fails.
 */
fun ImageView.loadImageFromUrl(context: Context, url: String?) {
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.image_placeholder_q)
        .error(R.drawable.image_placeholder_q)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * The same as imageView.loadImageFromUrl(context, url).
 */
fun loadImageFromUrl(context: Context, url: String?, imageView: ImageView) =
    imageView.loadImageFromUrl(context, url)
