/*
 * Builds Retrofit services that parse JSON with Gson and return RxJava 3 types, through one shared
 * instance; the base URL is read on each getService call, so a property set later affects only
 * services built after it.
 */
package com.syrovik.question.yijizaojiashi.network

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 说明：网络请求
 */
class CommonNetworkRequestUtils private constructor() {

    /** The server is the system property base.url, else BASE_URL. */
    fun <T> getService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(System.getProperty("base.url", BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(service)

    companion object {
        const val BASE_URL = "http://localhost:8765/"
        private val instance = CommonNetworkRequestUtils()

        fun getInstance() = instance
    }
}
