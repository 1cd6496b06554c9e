/*
 * Declares two suspend calls for phone verification: one requests a code, and the other confirms
 * it with the received code plus a security code. Both return a NetworkResult wrapping the
 * response.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations.otp.repository

import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

interface OTPValidationRepository {


    suspend fun confirmOTPValidation(
        confirmNotificationType: Int,
        phoneNumber: String,
        securityCode: String,
        otpCode: String,
    ):NetworkResult<PazaramaResponse<*>>


    suspend fun requestOTPValidation(
        phoneNumber: String,
        validationType: ValidationType
    ):NetworkResult<PazaramaResponse<*>>
}
