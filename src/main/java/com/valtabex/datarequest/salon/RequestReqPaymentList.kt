package com.valtabex.datarequest.salon

import java.io.Serializable

/**
 * Body of QueQSalon ReqPaymentList: the board whose payment methods are listed.
 */
data class RequestReqPaymentList(
        var board_token: String = ""
) : Serializable
