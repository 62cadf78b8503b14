package com.valtabex.datarequest

import java.io.Serializable

/**
 * Body of GateBooking Queue/ImportQueue: the QR code of the queue scanned.
 */
data class RequestGateImportQueue(
        var qr_code: String = ""
) : Serializable
