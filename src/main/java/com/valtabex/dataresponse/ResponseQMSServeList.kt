package com.valtabex.dataresponse

/**
 * The reply listing the services of a True QMS branch.
 */
class ResponseQMSServeList : ReturnResponse()
