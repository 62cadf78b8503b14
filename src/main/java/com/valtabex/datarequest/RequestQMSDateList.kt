package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/GetDateList: the branch and service whose dates are listed.
 */
data class RequestQMSDateList(
        var branch_id: String = "",
        var serve_id: String = ""
) : Serializable
