package com.mirabex.hub.anadolusigorta.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit holder of the insurance service. The service lives under the hub's backend
 * (PaymentHubInit.baseUrl) and is reached through the hub's own client, so the session headers and
 * cookies of the hub's calls go along. The api is rebuilt when the backend setting changes.
 */
object BaseRetrofit {
    private const val SERVICE_PATH = "/Maximum/AnadoluSigorta/Service.svc/"

    private var api: AnadoluSigortaApi? = null
    private var apiBaseUrl: String? = null

    fun getApi(): AnadoluSigortaApi? {
        val baseUrl = PaymentHubInit.baseUrl + SERVICE_PATH
        if (api == null || apiBaseUrl != baseUrl) {
            api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(PaymentHubService.getHttpClient()!!)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(AnadoluSigortaApi::class.java)
            apiBaseUrl = baseUrl
        }
        return api
    }
}
