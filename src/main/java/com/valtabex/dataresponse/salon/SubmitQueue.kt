package com.valtabex.dataresponse.salon

import com.valtabex.dataresponse.ReturnResponse

/**
 * A salon booking as made: queue_code is what its ticket is asked with.
 */
class SubmitQueue(
    var queue_code: String = ""
) : ReturnResponse()
