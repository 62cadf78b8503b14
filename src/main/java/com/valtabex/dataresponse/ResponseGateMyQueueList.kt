package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The user's gate bookings.
 */
data class ResponseGateMyQueueList(
    var lstQueue: ArrayList<LstGateMyQueue> = arrayListOf<LstGateMyQueue>()
) : Response_Return()
