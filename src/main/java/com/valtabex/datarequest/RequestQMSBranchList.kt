package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of MobileTrueService/GetBranchList: where the user is, so branches come nearest first.
 */
data class RequestQMSBranchList(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0
) : Serializable
