package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The user's True QMS queues and bookings.
 */
data class ResponseQMSBookingQueueList(
    var booking_queue_list: ArrayList<QueueInfo> = arrayListOf<QueueInfo>()
) : ReturnResponse()
