package com.valtabex.queqcustomer.fragment.salon.payment

import com.valtabex.api.service.salon.SalonApi
import com.valtabex.datarequest.salon.RequestReqPaymentList
import com.valtabex.datarequest.salon.RequestSubmitQueue
import com.valtabex.dataresponse.Response_DynamicPayment
import com.valtabex.dataresponse.salon.SubmitQueue

import io.reactivex.Flowable

/**
 * The payment step of a salon booking over SalonApi: the board's payment methods and the booking
 * itself, each sent with the user token this source was built with.
 */
class PaymentDataSourceImpl(private val salonApi: SalonApi, private val userToken: String) {

    fun callPaymentList(request: RequestReqPaymentList): Flowable<Response_DynamicPayment> =
        salonApi.callPaymentList(userToken, request)

    fun callSubmitQueue(request: RequestSubmitQueue): Flowable<SubmitQueue> =
        salonApi.callSubmitQueue(userToken, request)
}
