package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/CancelBookingQueue: the booking cancelled.
 */
data class RequestQMSCancelBookingQueue(
        var booking_id: String = ""
) : Serializable
