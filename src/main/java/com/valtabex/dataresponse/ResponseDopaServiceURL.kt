package com.valtabex.dataresponse

/**
 * The reply giving the DOPA identity service page.
 */
class ResponseDopaServiceURL : Response_Return()
