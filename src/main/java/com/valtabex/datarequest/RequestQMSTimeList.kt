package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/GetTimeSlotList: the branch, service and date whose time slots are listed.
 */
data class RequestQMSTimeList(
        var branch_id: String = "",
        var serve_id: String = "",
        var date: String = ""
) : Serializable
