/*
 * Turns one hospital queue response into display state. init first reconciles the waiting count
 * with the cached list stored under QUEUE_HOSPITAL and writes it back onto the item. It then maps
 * the status code to a status string, a drawable and three disable flags. Most getters read
 * straight from the item, replacing null text with an empty string.
 */
package com.valtabex.queqcustomer.fragment.hospital.queue

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valtabex.datamodel.Model_Hospital
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.helper.AppPreferences
import com.valtabex.queqcustomer.R

import java.io.Serializable

/**
 * Mutates the shared item in place: waitQueue and showQueueAfter are overwritten, so other holders
 * of the same response see the adjusted values.
 */
class QueueViewModel(val context: Context, val item: Response_QueueHospitalFromQr) : Serializable {
    /**
     * After init on a fresh instance, disableTextWaitQ is false only for status 0 with waitQueue
     * above showQueueAfter.
     */
    var statusName: String = ""
    var drawableRes: Int = 0
    var disableTextWaitQ: Boolean = false
    var disableIconStatus: Boolean = false
    var disableButtonCancel: Boolean = false

    /**
     * Order matters: queuqWaiting always leaves waitQueue non-null, which the !! reads in
     * setHospitalQueueNormal rely on.
     */
    fun init() {
        queuqWaiting()
        checkStatusQueue(item.currentStatus)
    }

    fun getPaymentRef(): String = item.paymentRef
    fun getPaymentStatus(): Int = item.paymentStatus
    fun getGranTotalText(): String = item.grandTotalText
    fun getGranTotal(): Double = item.grandTotal
    fun getIconLogo(): String = item.hospitalImg ?: ""
    fun getHospitalName(): String = item.hospitalName ?: ""
    fun getProvince(): String = item.location ?: ""
    fun getQueueNumber(): String = item.queueNo ?: ""
    fun getStationName(): String = item.stationName ?: ""
    fun getStationRoom(): String = item.stationRoom ?: ""
    fun getRemark(): String = item.remark ?: ""
    fun getQr_remark_message(): String = item.qr_remark_message
    fun getQr_show_flag(): Boolean = item.qr_show_flag
    fun getQr_url(): String = item.qr_url
    /**
     * True when either part is missing, e.g. a date with an empty time slot gives true.
     */
    fun getDisableGroupingDataTime(): Boolean = getAppointmentDate().isEmpty() || getAppointmentTime().isEmpty()
    fun getAppointmentDate(): String = item.appointmentData ?: ""
    fun getAppointmentTime(): String = item.appointmentTimeSlot ?: ""
    fun getDate(): String = item.createdDate ?: ""
    fun getTime(): String = item.createdTime ?: ""
    fun getHospitalUid(): String = item.hospitalUid

    // Uses the smaller of the server's and the cached waiting count, then stores it on the item
    private fun queuqWaiting(): Int {
        // A missing preference gives an empty list, and the server's count is kept as is.
        val listQueuePref: String? = AppPreferences.sharedPreferences.getString("QUEUE_HOSPITAL", null)
        val listQueue = when {
            listQueuePref == null -> null
            else -> {
                val type = object : TypeToken<List<Model_Hospital?>?>() {}.type
                Gson().fromJson<List<Model_Hospital>>(listQueuePref, type)
            }
        } ?: listOf()

        var waitQueuePref: Int
        if (listQueue.isNotEmpty()) {
            // Matches on both queue code and station room; the first match wins.
            val find = listQueue.find { it.queueCode == item.queueCode && it.stationRoom == item.stationRoom }

            find?.let {
                // A missing count becomes -999 and so wins the minimum; with web 7 and cached 4
                // the result is 4.
                val fromWeb = item.waitQueue ?: -999
                val fromMem = it.waitQueue ?: -999
                waitQueuePref = minOf(fromWeb, fromMem)
            } ?: let { waitQueuePref = item.waitQueue ?: -999 }
        } else {
            waitQueuePref = item.waitQueue ?: -999
        }

        item.waitQueue = waitQueuePref

        return waitQueuePref
    }

    /**
     * Recomputes from the cache on every call and overwrites item.waitQueue again.
     */
    fun getQueueWaiting(): Int? = queuqWaiting()

    fun getStatus(): Int = 0
    /**
     * Returns a new copy, empty when the server sent no stations.
     */
    fun getStationList(): List<Response_QueueHospitalFromQr.LstStation> = ArrayList(item.lstStation ?: listOf())

    private fun setHospitalQueueNormal() {
        // A -1 threshold is replaced with 5 and stored on the item.
        if (item.showQueueAfter == -1) item.showQueueAfter = 5

        // With showQueueAfter 5: waitQueue 3 takes this branch, 8 the next and -99 the third.
        // Other negatives such as -999 match none and keep the earlier field values.
        if (item.waitQueue!! <= item.showQueueAfter && item.waitQueue!! >= 0) {
            statusName = context.getString(R.string.hospital_waiting_less_after_main)
            drawableRes = R.drawable.character_history_small
            disableIconStatus = false
            disableButtonCancel = true
        } else if (item.waitQueue!! > item.showQueueAfter) {
            statusName = context.getString(R.string.text_wait_q_hospital)
            drawableRes = 0
            disableIconStatus = true
            disableButtonCancel = false
        } else if (item.waitQueue == -99) {
            disableButtonCancel = false
            statusName = context.getString(R.string.hospital_inprogress)
            drawableRes = R.drawable.character_queue_waiting
            disableIconStatus = false
        }
        // The wait-count text is hidden whenever the status icon is shown, and shown whenever the
        // icon is hidden.
        disableTextWaitQ = !disableIconStatus
    }

    private fun checkStatusQueue(status: Int) {
        when (status) {
            // Only status 0 depends on the waiting count; every other code sets all five fields
            // directly.
            0 -> setHospitalQueueNormal()
            1 -> {
                statusName = context.getString(R.string.hospital_called)
                drawableRes = R.drawable.character_queue_call
                disableButtonCancel = true
                disableIconStatus = false
                disableTextWaitQ = true
            }
            92 -> {
                disableButtonCancel = false
                statusName = context.getString(R.string.hospital_inprogress)
                drawableRes = R.drawable.character_queue_waiting
                disableIconStatus = false
                disableTextWaitQ = true
            }
            91 -> {
                statusName = context.getString(R.string.hospital_cancel)
                drawableRes = R.drawable.character_queue_cancel
                disableButtonCancel = true
                disableIconStatus = false
                disableTextWaitQ = true
            }
            90 -> {
                statusName = context.getString(R.string.hospital_completed)
                drawableRes = R.drawable.character_queue_call
                disableIconStatus = false
                disableTextWaitQ = true
                disableButtonCancel = true
            }
            else -> {
                // Unlisted codes show the server-supplied status name instead of a local string.
                statusName = item.currentStatusName
                drawableRes = R.drawable.character_queue_waiting
                disableIconStatus = false
                disableTextWaitQ = true
                disableButtonCancel = true
            }
        }
    }

}
