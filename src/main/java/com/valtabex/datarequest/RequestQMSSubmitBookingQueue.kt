package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/SubmitBookingQueue: the booking turned into a queue on arrival.
 */
data class RequestQMSSubmitBookingQueue(
        var booking_id: String = ""
) : Serializable
