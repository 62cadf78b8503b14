package com.valtabex.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.DrawableRes
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valtabex.datamodel.Model_Board
import com.valtabex.datarequest.SetMsg
import com.valtabex.queqcustomer.R
import io.reactivex.Observable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Device type the notification server gets with a Firebase token; a Huawei (HMS) token is 3.
 */
private const val DEVICE_TYPE_FCM = 2

/**
 * Queue numbers longer than this are drawn smaller so they fit the ticket's number box.
 */
private const val QUEUE_NUMBER_FIT_LENGTH = 4
private const val QUEUE_NUMBER_SMALL_DP = 24

/**
 * The device's Firebase push token, once, for the notification server.
 */
fun observableToken(activity: Activity): Observable<DeviceTypeNotify> =
    Observable.create { emitter ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(activity) { token ->
                if (!emitter.isDisposed) {
                    emitter.onNext(DeviceTypeNotify(DEVICE_TYPE_FCM, token ?: ""))
                    emitter.onComplete()
                }
            }
            .addOnFailureListener(activity) { error ->
                if (!emitter.isDisposed) emitter.onError(error)
            }
    }

/**
 * An id that stays the same for this app on this device: derived from ANDROID_ID, or random when
 * the device gives none.
 */
@SuppressLint("HardwareIds")
fun getDeviceId(activity: Activity): String {
    val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
    return if (androidId.isNullOrEmpty()) {
        UUID.randomUUID().toString()
    } else {
        UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString()
    }
}

/**
 * The inbox message that later asks the user to rate this visit. It carries the keys of the
 * rating notification the inbox sends back (NotificationCustomData): the shop, the ticket (id and
 * number), the program type ("shop", "bank", "event") and when the visit is, from time.
 */
fun createModelSetNotification(
    activity: Activity,
    board: Model_Board,
    type: String,
    id: String?,
    queueNo: String?,
    services: List<String>,
    time: Long
): SetMsg {
    val date = Date(time)
    val message = JsonObject().apply {
        addProperty("type", "rating")
        addProperty("program_type", type)
        addProperty("queue_id", id ?: "")
        addProperty("queue_number", queueNo ?: "")
        addProperty("board_token", board.board_token ?: "")
        addProperty("board_name", board.board_name ?: "")
        addProperty("location", board.board_location ?: "")
        addProperty("img_logo", board.board_picture_url ?: "")
        addProperty("event_code", board.event_code ?: "")
        addProperty("service_company_id", board.company_id.toString())
        addProperty("service_name", services.joinToString(", "))
        add("lstService", JsonArray().apply { services.forEach { add(it) } })
        addProperty("notif_title", activity.getString(R.string.app_name))
        addProperty(
            "notif_msg",
            String.format(
                activity.getString(R.string.text_rating_dialog_content),
                board.board_name ?: "",
                board.board_location ?: ""
            )
        )
        addProperty("notif_date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date))
        addProperty("notif_time", time)
        addProperty("create_time", time)
    }
    return Gson().fromJson(message, SetMsg::class.java)
}

/**
 * A date in another format, with the month names of the app's language. Text that does not match
 * inputFormat comes back as it is; null gives "".
 */
fun getDateLocal(date: String?, inputFormat: String, outputFormat: String): String {
    if (date == null) return ""
    return try {
        val parser = SimpleDateFormat(inputFormat, Locale.US).apply { isLenient = false }
        val parsed = parser.parse(date) ?: return date
        SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed)
    } catch (e: ParseException) {
        date
    }
}

/**
 * The same as getDateLocal(this, inputFormat, outputFormat), for a server date "yyyy-MM-dd".
 */
@JvmName("getDateLocalOf")
fun String?.getDateLocal(inputFormat: String = "yyyy-MM-dd", outputFormat: String): String =
    getDateLocal(this, inputFormat, outputFormat)

/**
 * A counter-service queue number for the ticket's number box, drawn smaller when it is long.
 */
fun checkNumberAppointment(context: Context, queueNumber: String?): CharSequence {
    val number = queueNumber ?: ""
    if (number.length <= QUEUE_NUMBER_FIT_LENGTH) return number
    val size = (QUEUE_NUMBER_SMALL_DP * context.resources.displayMetrics.density).toInt()
    return SpannableString(number).apply {
        setSpan(AbsoluteSizeSpan(size), 0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Removes the hospital auto-booking notifications posted for this appointment (their tag is the
 * appointment's uid), once the appointment has been answered.
 */
fun clearNotificationAutoBooking(context: Context, uid: String) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
    manager.activeNotifications
        .filter { it.tag == uid }
        .forEach { manager.cancel(it.tag, it.id) }
}

/**
 * An android.resource Uri for a drawable, for loaders that take a Uri.
 */
fun drawableToUri(context: Context, @DrawableRes drawableId: Int): Uri {
    val resources = context.resources
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(drawableId))
        .appendPath(resources.getResourceTypeName(drawableId))
        .appendPath(resources.getResourceEntryName(drawableId))
        .build()
}

/**
 * A length of time given in minutes, in hours and minutes: "1 ชม. 15 นาที" in Thai, "1 hr 15 min"
 * otherwise; "45 min" under an hour, "2 hr" on the hour.
 */
fun getTime(minutes: Int, context: Context): String {
    val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
    val thai = locale.language == "th"
    val hourUnit = if (thai) "ชม." else "hr"
    val minuteUnit = if (thai) "นาที" else "min"
    val hours = minutes / 60
    val rest = minutes % 60
    return when {
        hours == 0 -> "$rest $minuteUnit"
        rest == 0 -> "$hours $hourUnit"
        else -> "$hours $hourUnit $rest $minuteUnit"
    }
}

/**
 * A label with its remark mark in red, the way required fields are marked: every mark already in
 * the text turns red, and a text without one gets one added at its end.
 */
fun setRemakeRed(text: String?, remark: Char): CharSequence {
    val label = SpannableStringBuilder(text ?: "")
    if (label.indexOf(remark) < 0) label.append(' ').append(remark)
    label.forEachIndexed { index, char ->
        if (char == remark) {
            label.setSpan(ForegroundColorSpan(Color.RED), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return label
}

/**
 * A fragment property that is dropped when the fragment is destroyed, so a presenter or adapter
 * held in it does not outlive the fragment. Reading it before it is set, or after, throws.
 */
fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> = AutoClearedValue(this)

private class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                value = null
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is not set while the fragment lives")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
