package com.valtabex.dataresponse

/**
 * The reply of importing a gate booking from its QR code.
 */
class ResponseGateImportQueue : Response_Return()
