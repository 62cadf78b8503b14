package com.valtabex.dataresponse

/**
 * The reply listing the booking dates of a True QMS service.
 */
class ResponseQMSDateList : ReturnResponse()
