package com.mirabex.hub.anadolusigorta.network

import com.mirabex.hub.anadolusigorta.base.BaseResponse
import com.mirabex.hub.anadolusigorta.ui.model.CityRequest
import com.mirabex.hub.anadolusigorta.ui.model.CityResponse
import com.mirabex.hub.anadolusigorta.ui.model.ProcessIsApprovedRequest
import com.mirabex.hub.anadolusigorta.ui.model.ProcessIsApprovedResponse
import com.mirabex.hub.anadolusigorta.ui.model.SaveKVKApproveRequest
import com.mirabex.hub.anadolusigorta.ui.model.TownRequest
import com.mirabex.hub.anadolusigorta.ui.model.TownResponse
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentRequest
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The calls of the mobile-banking side service (cities, towns, installments, approvals) that
 * MMobilRetrofit serves; JSON POSTs like AnadoluSigortaApi's.
 */
interface MMobilApi {

    @POST("GetCity")
    fun getCity(@Body request: CityRequest): Deferred<Response<CityResponse>>

    @POST("GetInstallments")
    fun getInstallments(@Body request: PaymentInstallmentRequest): Deferred<Response<PaymentInstallmentResponse>>

    @POST("GetProcessIsApproved")
    fun getProcessIsApproved(@Body request: ProcessIsApprovedRequest): Deferred<Response<ProcessIsApprovedResponse>>

    @POST("GetSaveKVKApprove")
    fun getSaveKVKApprove(@Body request: SaveKVKApproveRequest): Deferred<Response<BaseResponse>>

    @POST("GetTown")
    fun getTown(@Body request: TownRequest): Deferred<Response<TownResponse>>
}
