package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Queue/SubmitQueue: a queue for a service on a date and time.
 */
data class RequestCounterServiceSubmitQueue(
        var board_token: String = "",
        var service_code: String = "",
        var queue_date: String = "",
        var queue_time: String = ""
) : Serializable
