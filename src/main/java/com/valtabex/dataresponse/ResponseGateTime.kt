package com.valtabex.dataresponse

/**
 * The reply listing a gate's time slots.
 */
class ResponseGateTime : Response_Return()
