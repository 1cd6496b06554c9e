package com.mirabex.parakod.sealSDK.kgsLogin.webService

import com.mirabex.parakod.utils.ApplicationConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the one KGSService, on the bank's backend URL setting.
 */
object KGSNetworkManager {

    private val service: KGSService by lazy {
        Retrofit.Builder()
            .baseUrl(ApplicationConstants.BACKEND_URL)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(KGSService::class.java)
    }

    @JvmStatic
    fun getApiService(): KGSService = service
}
