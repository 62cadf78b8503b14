package com.valtabex.dataresponse

/**
 * The reply listing the dates a gate can be booked on.
 */
class ResponseGateDate : Response_Return()
