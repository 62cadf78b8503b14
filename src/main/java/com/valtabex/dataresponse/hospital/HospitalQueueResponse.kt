package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse

/**
 * A hospital queue or appointment as taken; queueCode looks up its detail.
 */
data class HospitalQueueResponse(
    var queueCode: String = ""
) : ReturnResponse()
