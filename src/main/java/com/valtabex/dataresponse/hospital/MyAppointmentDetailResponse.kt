package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse

/**
 * The reply giving the detail of one hospital appointment.
 */
class MyAppointmentDetailResponse : ReturnResponse()
