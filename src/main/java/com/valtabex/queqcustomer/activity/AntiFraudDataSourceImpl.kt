package com.valtabex.queqcustomer.activity

import com.valtabex.api.service.LoginApi
import com.valtabex.datarequest.RequestAntiFraud
import com.valtabex.dataresponse.ReturnResponse

import io.reactivex.Flowable

/**
 * Sends the anti-fraud check through LoginApi: the user's token in the header and the device's
 * UUID in the body.
 */
class AntiFraudDataSourceImpl(private val loginApi: LoginApi) {

    fun callAntiFraud(token: String, deviceUUID: String): Flowable<ReturnResponse> {
        return loginApi.callAntiFraud(token, RequestAntiFraud(deviceUUID))
    }
}
