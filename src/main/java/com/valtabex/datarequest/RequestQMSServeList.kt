package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/GetServeList: the branch whose services are listed.
 */
data class RequestQMSServeList(
        var branch_id: String = ""
) : Serializable
