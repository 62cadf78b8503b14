package com.valtabex.queqcustomer.fragment.salon.specialist

/**
 * State of the date list request: Detail carries the staff member's open dates (yyyy-MM-dd),
 * Fail the message of a request that got no reply.
 */
sealed class Date {
    object Loading : Date()
    data class Detail(val data: ArrayList<String>) : Date()
    data class Fail(val data: String) : Date()
}
