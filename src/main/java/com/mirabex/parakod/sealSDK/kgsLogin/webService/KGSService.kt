package com.mirabex.parakod.sealSDK.kgsLogin.webService

import com.mirabex.parakod.sealSDK.kgsLogin.model.device.SealDeviceTokenRequest
import com.mirabex.parakod.sealSDK.kgsLogin.model.device.SealDeviceTokenResponse
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepRequest
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepResponse
import com.mirabex.parakod.sealSDK.kgsLogin.model.logout.LogoutRequestModel
import com.mirabex.parakod.sealSDK.kgsLogin.model.logout.LogoutResponseModel
import com.mirabex.parakod.sealSDK.kgsLogin.model.refreshToken.RefreshTokenResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The KGS login server's endpoints: second login step, device token, token refresh and logout.
 */
interface KGSService {

    @POST("auth/realms/main/channel-security/v2/oauth2/token")
    suspend fun loginSecondStep(
        @Header("tuid") tuId: String?,
        @Body request: LoginSecondStepRequest?
    ): Response<LoginSecondStepResponse>

    @POST("auth/realms/main/channel-security/v2/oauth2/device/token")
    suspend fun deviceToken(
        @Header("device_token") deviceToken: String?,
        @Body request: SealDeviceTokenRequest?
    ): Response<SealDeviceTokenResponse>

    @POST("auth/realms/main/protocol/openid-connect/token")
    fun refreshToken(
        @Header("transaction_uuid") transactionUuid: String
    ): Call<RefreshTokenResponse>

    @POST("auth/realms/main/channel-security/v2/oauth2/logout")
    suspend fun logout(
        @Header("transaction_uuid") transactionUuid: String,
        @Header("refresh_token") refreshToken: String?,
        @Body model: LogoutRequestModel?
    ): Response<LogoutResponseModel>
}
