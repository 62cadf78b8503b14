package com.valtabex.queqcustomer.fragment.salon.detailTicket

import com.valtabex.api.service.salon.SalonApi
import com.valtabex.datarequest.salon.RequestQueueDetail
import com.valtabex.dataresponse.salon.QueueDetail

import io.reactivex.Flowable

/**
 * DetailTicketDataSource over SalonApi, sending the user token it was built with.
 */
class DetailTicketDataSourceImpl(private val salonApi: SalonApi, private val userToken: String) : DetailTicketDataSource {

    override fun callQueueDetail(request: RequestQueueDetail): Flowable<QueueDetail> =
        salonApi.callQueueDetail(userToken, request)
}
