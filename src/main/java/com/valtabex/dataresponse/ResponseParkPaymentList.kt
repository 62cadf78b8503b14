package com.valtabex.dataresponse

import java.util.ArrayList

/**
 * The payment methods of a park booking.
 */
data class ResponseParkPaymentList(
    var lstPayment: ArrayList<LstParkPayment> = arrayListOf<LstParkPayment>()
) : Response_Return()
