package com.valtabex.dataresponse

/**
 * The reply of the inbox; AppPreferences keeps the last one as JSON.
 */
class ResponseReqMsg : ReturnResponse()
