package com.mirabex.hub.anadolusigorta.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit holder of the insurance service. The service lives under the hub's backend
 * (PaymentHubInit.baseUrl) and is reached through the hub's own client, so the session headers and
 * cookies of the hub's calls go along. The client is rebuilt when the backend setting
 * changes or after setClient(null).
 */
object BaseRetrofit {
    private const val SERVICE_PATH = "/Maximum/AnadoluSigorta/Service.svc/"

    private var client: Retrofit? = null

    /** Null drops the built client, so the next call builds it again on the hub's current client. */
    fun setClient(client: Retrofit?) {
        this.client = client
    }

    fun getApi(): AnadoluSigortaApi? {
        client = hubServiceRetrofit(client, SERVICE_PATH)
        return client!!.create(AnadoluSigortaApi::class.java)
    }
}

/**
 * The Retrofit of one service under the hub's backend, on the hub's own client: [current] while it
 * still points at PaymentHubInit.baseUrl + [path], else a new one.
 */
internal fun hubServiceRetrofit(current: Retrofit?, path: String): Retrofit {
    val baseUrl = PaymentHubInit.baseUrl + path
    if (current != null && current.baseUrl().toString() == baseUrl) return current
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(PaymentHubService.getHttpClient()!!)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
}
