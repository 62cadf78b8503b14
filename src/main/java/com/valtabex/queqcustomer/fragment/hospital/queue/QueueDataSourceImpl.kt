package com.valtabex.queqcustomer.fragment.hospital.queue

import com.valtabex.api.service.hospital.HospitalServiceFactory
import com.valtabex.datarequest.RequestHospitalCancelQueue
import com.valtabex.datarequest.Request_HospitalDetail
import com.valtabex.dataresponse.Response_QueueHospitalFromQr
import com.valtabex.dataresponse.ReturnResponse

import io.reactivex.Flowable
import io.reactivex.Single

import retrofit2.HttpException
import retrofit2.Response

/**
 * The hospital queue's two calls with the user's token: its detail from the hospital core, its
 * cancel through the hospital portal. An HTTP error status ends the stream with HttpException.
 */
class QueueDataSourceImpl(serviceFactory: HospitalServiceFactory, private val accessToken: String) : QueueDataSource {

    private val hospitalApi = serviceFactory.getServiceHospital()
    private val coreHospitalApi = serviceFactory.getServiceCoreHospital()

    override fun callQueueDetail(body: Request_HospitalDetail): Flowable<Response_QueueHospitalFromQr> =
        coreHospitalApi.reqHospitalQueueDetailRx(accessToken, body).map { bodyOf(it) }

    override fun callCancelQueue(body: RequestHospitalCancelQueue): Single<ReturnResponse> =
        hospitalApi.callCancelQueue(accessToken, body).map { bodyOf(it) }

    private fun <T> bodyOf(response: Response<T>): T {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw HttpException(response)
        }
        return body
    }
}
