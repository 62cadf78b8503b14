package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The booking channels of a gate.
 */
data class ResponseGateBookingChannel(
    var lstChannel: ArrayList<LstGateBookingChannel> = arrayListOf<LstGateBookingChannel>()
) : Response_Return()
