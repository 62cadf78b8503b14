package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse
import java.util.ArrayList

/**
 * The user's hospital appointments.
 */
data class MyAppointmentResponse(
    var appointments: ArrayList<AppointmentResponse> = arrayListOf<AppointmentResponse>()
) : ReturnResponse()
