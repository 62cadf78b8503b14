package com.valtabex.dataresponse

/**
 * The reply of importing a gate booking from its QR code: the booking's code.
 */
class ResponseGateImportQueue(
    var queue_code: String = ""
) : Response_Return()
