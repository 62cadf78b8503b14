package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The tour operators of a park; an empty list means the form asks for a vehicle instead.
 */
data class ResponseParkServiceProviderList(
    var lstServiceProvider: ArrayList<LstServiceProvider> = arrayListOf<LstServiceProvider>()
) : ReturnResponse()
