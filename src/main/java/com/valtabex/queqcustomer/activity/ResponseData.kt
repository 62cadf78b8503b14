package com.valtabex.queqcustomer.activity

import com.valtabex.dataresponse.ReturnResponse

/**
 * State of the anti-fraud check: Loading while the request runs, Detail with the server's reply
 * (whatever its return code), Fail with the message of a request that got no reply.
 */
sealed class ResponseData {
    object Loading : ResponseData()
    data class Detail(val data: ReturnResponse) : ResponseData()
    data class Fail(val data: String) : ResponseData()
}
