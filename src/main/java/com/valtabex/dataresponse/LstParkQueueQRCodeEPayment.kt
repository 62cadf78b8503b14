package com.valtabex.dataresponse

import java.io.Serializable

/**
 * The QR code of one traveler or vehicle on a paid park ticket, shown at the gate.
 */
data class LstParkQueueQRCodeEPayment(
    var qr_code: String = ""
) : Serializable
