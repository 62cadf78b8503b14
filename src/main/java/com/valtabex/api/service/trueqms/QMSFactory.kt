/*
 * Builds the QMSApi client with Retrofit, using the OkHttp client from HttpClient, Gson for JSON
 * and the RxJava2 adapter.
 */
package com.valtabex.api.service.trueqms

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import service.library.connection.HttpClient

class QMSFactory {
    /**
     * Each call builds a new Retrofit instance. The base URL's trailing slash lets the relative
     * QMSApi paths append after it.
     */
    fun getQMSService(): QMSApi {
        return createRetrofit("https://core-qms.example/", QMSApi::class.java)
    }

    /**
     * Without the RxJava2 adapter, Retrofit could not produce QMSApi's Flowable and Observable
     * return types.
     */
    private fun <T> createRetrofit(baseUrl: String, clazz: Class<T>): T {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpClient.getOkHttpClient(true))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz)
    }
}
