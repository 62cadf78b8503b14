package com.valtabex.dataresponse

/**
 * The reply of the inbox: the user's messages, newest first; AppPreferences keeps the last one as
 * JSON.
 */
class ResponseReqMsg(
    var lstMsg: ArrayList<NotificationCustomData> = arrayListOf()
) : ReturnResponse()
