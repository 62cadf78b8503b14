package com.valtabex.dataresponse.hospital

import com.valtabex.dataresponse.ReturnResponse

/**
 * The reply giving the receipt of a paid hospital bill.
 */
class ReceiptDetailResponse : ReturnResponse()
