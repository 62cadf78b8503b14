package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse

/**
 * The reply of checking whether an appointment may be confirmed.
 */
class CheckConfirmAppointmentResponse : ReturnResponse()
