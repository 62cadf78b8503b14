package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of counter service Queue/ConfirmQueue: the queue confirmed.
 */
data class RequestCounterServiceConfirmQueue(
        var queue_code: String = ""
) : Serializable
