package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/BookingQueue: a booking at a branch for a service on a date and time slot.
 */
data class RequestQMSBookingQueue(
        var branch_id: String = "",
        var serve_id: String = "",
        var date: String = "",
        var time_slot: String = ""
) : Serializable
