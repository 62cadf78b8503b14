package com.valtabex.dataresponse

import java.io.Serializable

/**
 * A hospital queue, imported from its QR code or looked up by queueCode. waitQueue is null when
 * the hospital reports no count; showQueueAfter -1 means the default of 5. currentStatus 0 waits,
 * 1 is called, 90 done, 91 cancelled, 92 in progress; other codes show currentStatusName.
 */
data class Response_QueueHospitalFromQr(
    var queueCode: String = "",
    var queueNo: String? = "",
    var hospitalUid: String = "",
    var hospitalName: String? = "",
    var hospitalImg: String? = "",
    var location: String? = "",
    var stationName: String? = "",
    var stationRoom: String? = "",
    var remark: String? = "",
    var appointmentData: String? = "",
    var appointmentTimeSlot: String? = "",
    var createdDate: String? = "",
    var createdTime: String? = "",
    var currentStatus: Int = 0,
    var currentStatusName: String = "",
    var waitQueue: Int? = null,
    var showQueueAfter: Int = -1,
    var paymentRef: String = "",
    var paymentStatus: Int = 0,
    var grandTotal: Double = 0.0,
    var grandTotalText: String = "",
    var qr_show_flag: Boolean = false,
    var qr_url: String = "",
    var qr_remark_message: String = "",
    var lstStation: List<LstStation>? = arrayListOf<LstStation>()
) : ReturnResponse() {

    /**
     * A station of the hospital visit and whether the patient has checked in there.
     */
    data class LstStation(
        var stationName: String = "",
        var isVerified: Boolean = false
    ) : Serializable
}
