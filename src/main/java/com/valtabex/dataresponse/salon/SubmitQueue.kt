package com.valtabex.dataresponse.salon

import com.valtabex.dataresponse.ReturnResponse

/**
 * A salon booking as made.
 */
class SubmitQueue : ReturnResponse()
