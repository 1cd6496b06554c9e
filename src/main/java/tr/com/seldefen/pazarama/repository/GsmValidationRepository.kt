/*
 * Declares the phone confirmation calls as suspend functions that return NetworkResult around a
 * PazaramaResponse envelope. A code can be sent to the saved number or to a given one.
 * Confirmation takes either a bare code or a ConfirmPhoneRequest.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ConfirmPhoneRequest
import tr.com.seldefen.pazarama.network.response.IsPhoneValidatedResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SendPhoneConfirmationCodeResponse

interface GsmValidationRepository {
    suspend fun sendCodeToSavedPhoneNumber(): NetworkResult<PazaramaResponse<SendPhoneConfirmationCodeResponse>>
    suspend fun sendCodeToGivenPhoneNumber(phoneNumber: String): NetworkResult<PazaramaResponse<SendPhoneConfirmationCodeResponse>>
    suspend fun isPhoneValidated(): NetworkResult<PazaramaResponse<IsPhoneValidatedResponse>>
    /**
     * The star projection leaves the envelope without a typed payload, so callers cannot read a
     * typed result from it.
     */
    suspend fun baseConfirmPhone(code: String): NetworkResult<PazaramaResponse<*>>
    suspend fun confirmPhone(request: ConfirmPhoneRequest): NetworkResult<PazaramaResponse<*>>
}
