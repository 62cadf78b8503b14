package com.valtabex.dataresponse

/**
 * The reply of the DOPA vaccination lookup.
 */
class ResponseDopaVaccineInfo : Response_Return()
