package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/GetHistoryBookingQueueList: the page of past bookings asked for.
 */
data class RequestQMSHistoryBookingQueueList(
        var page: Int = 0,
        var size: Int = 0
) : Serializable
