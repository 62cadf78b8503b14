package com.valtabex.dataresponse

/**
 * The reply of the DOPA personal-information lookup.
 */
class ResponseDopaUserInfo : Response_Return()
