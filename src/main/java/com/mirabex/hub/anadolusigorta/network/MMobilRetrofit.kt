package com.mirabex.hub.anadolusigorta.network

import retrofit2.Retrofit

/**
 * Retrofit holder of the mobile-banking side service (cities, towns, installments, approvals) that
 * the insurance screens use. It lives under the hub's backend
 * (PaymentHubInit.baseUrl) and is reached through the hub's own client, so the session headers and
 * cookies of the hub's calls go along. The client is rebuilt when the backend setting
 * changes or after setClient(null).
 */
object MMobilRetrofit {
    private const val SERVICE_PATH = "/Maximum/MMobil/Service.svc/"

    private var client: Retrofit? = null

    /** Null drops the built client, so the next call builds it again on the hub's current client. */
    fun setClient(client: Retrofit?) {
        this.client = client
    }

    fun getApi(): MMobilApi? {
        client = hubServiceRetrofit(client, SERVICE_PATH)
        return client!!.create(MMobilApi::class.java)
    }
}
