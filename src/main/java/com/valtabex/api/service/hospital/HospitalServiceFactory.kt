/*
 * Builds Retrofit proxies for HospitalApi and CoreHospitalApi against two different base URLs.
 * Both share one builder routine that installs the HttpClient, Gson conversion and the RxJava2
 * adapter.
 */
package com.valtabex.api.service.hospital

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import service.library.connection.HttpClient

class HospitalServiceFactory {
    fun getServiceHospital(): HospitalApi {
        return createRetrofit("https://api6-portal.example/HospitalPortal/", HospitalApi::class.java)
    }

    fun getServiceCoreHospital(): CoreHospitalApi {
        return createRetrofit("https://api1-portal.example/", CoreHospitalApi::class.java)
    }

    /**
     * @return Service api
     */
    private fun <T> createRetrofit(baseUrl: String, clazz: Class<T>): T {
        // Each call builds a fresh Retrofit and proxy. The base URL must end in a slash or
        // Retrofit throws, and interface paths are appended after it.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(HttpClient.getOkHttpClient(true))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)
    }
}
