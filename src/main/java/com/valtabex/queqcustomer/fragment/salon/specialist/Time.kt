package com.valtabex.queqcustomer.fragment.salon.specialist

import com.valtabex.dataresponse.salon.ResponseReqTimeList

/**
 * State of the time list request: Detail carries the whole reply (slots and their length), Fail
 * the message of a request that got no reply.
 */
sealed class Time {
    object Loading : Time()
    data class Detail(val data: ResponseReqTimeList) : Time()
    data class Fail(val data: String) : Time()
}
