package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The user's park bookings.
 */
data class ResponseParkMyQueueList(
    var lstQueue: ArrayList<LstParkMyQueue> = arrayListOf<LstParkMyQueue>()
) : Response_Return()
