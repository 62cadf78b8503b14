package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of QueQParkBooking Master/ReqDateList: the channel whose dates are listed, for this device.
 */
data class RequestParkDateList(
        var channel_code: String = "",
        var device_token: String? = null
) : Serializable
