/*
 * Builds the InboxApi proxy with the same Retrofit setup as HospitalServiceFactory: the shared
 * HttpClient, Gson conversion and the RxJava2 adapter.
 */
package com.valtabex.api.service.inbox

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import service.library.connection.HttpClient

class InboxServiceFactory {
    fun getService(): InboxApi {
        return createRetrofit("https://api6-portal.example/HospitalPortal/", InboxApi::class.java)
    }

    /**
     * @return Service api
     */
    private fun <T> createRetrofit(baseUrl: String, clazz: Class<T>): T {
        // A new Retrofit and proxy are created on every getService call, so callers that keep the
        // result avoid rebuilding it.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(HttpClient.getOkHttpClient(true))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)
    }
}
