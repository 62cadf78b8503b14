/*
 * Builds CounterServiceApi clients with Retrofit, Gson conversion and the RxJava2 adapter that its
 * reactive methods need.
 */
package com.valtabex.api.service.counter_service

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import service.library.connection.HttpClient

class CounterServiceFactory {

    fun getServiceCounterService(): CounterServiceApi {
        return createRetrofit("https://api8-portal.backend.example/", CounterServiceApi::class.java)

    }

    fun getServiceCounterServiceNew(): CounterServiceApi {
        return createRetrofit("https://api8.backend.example/", CounterServiceApi::class.java)

    }

    /**
     * Same host and setup as getServiceCounterServiceNew, so both return equivalent clients.
     */
    fun getServiceCounterServiceNewBase(): CounterServiceApi {

        return createRetrofit("https://api8.backend.example/", CounterServiceApi::class.java)

    }

    /**
     * Each call builds a new Retrofit and proxy with nothing cached, so repeated calls repeat that
     * work. Base URLs must end in '/', or Retrofit's baseUrl throws.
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
