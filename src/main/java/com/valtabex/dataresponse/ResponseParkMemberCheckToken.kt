package com.valtabex.dataresponse

/**
 * Whether the stored park member token is still valid (return code "0000").
 */
class ResponseParkMemberCheckToken : Response_Return()
