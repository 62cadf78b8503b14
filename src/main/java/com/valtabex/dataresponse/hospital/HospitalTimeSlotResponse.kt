package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The appointment time slots of a date, as "HH:mm-HH:mm".
 */
data class HospitalTimeSlotResponse(
    var timeSlots: ArrayList<String> = arrayListOf<String>()
) : ReturnResponse()
