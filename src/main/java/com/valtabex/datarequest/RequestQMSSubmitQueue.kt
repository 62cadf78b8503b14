package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/SubmitQueue: a walk-in queue at a branch for a service.
 */
data class RequestQMSSubmitQueue(
        var branch_id: String = "",
        var serve_id: String = ""
) : Serializable
