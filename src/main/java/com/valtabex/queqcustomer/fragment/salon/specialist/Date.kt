package com.valtabex.queqcustomer.fragment.salon.specialist

import com.valtabex.dataresponse.salon.DateList

/**
 * State of the date list request: Detail carries the staff member's open dates, Fail the message
 * of a request that got no reply.
 */
sealed class Date {
    object Loading : Date()
    data class Detail(val data: ArrayList<DateList>) : Date()
    data class Fail(val data: String) : Date()
}
