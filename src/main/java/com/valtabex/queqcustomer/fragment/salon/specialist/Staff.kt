package com.valtabex.queqcustomer.fragment.salon.specialist

import com.valtabex.dataresponse.salon.StaffList

/**
 * State of the staff list request: Detail carries the staff who give the chosen services, Fail
 * the message of a request that got no reply.
 */
sealed class Staff {
    object Loading : Staff()
    data class Detail(val data: ArrayList<StaffList>) : Staff()
    data class Fail(val data: String) : Staff()
}
