package com.valtabex.dataresponse

/**
 * The reply of decrypting Omise card data.
 */
class Response_OmiseDecryptData : ReturnResponse()
