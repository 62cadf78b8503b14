package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse

/**
 * The reply of checking whether an appointment has been confirmed.
 */
class CheckStatusConfirmResponse : ReturnResponse()
