package com.valtabex.dataresponse.salon

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The user's salon bookings.
 */
data class ResponseSalonMyQueueList(
    var lstQueue: ArrayList<ListQueue> = arrayListOf<ListQueue>()
) : ReturnResponse()
