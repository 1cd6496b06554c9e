package tr.com.seldefen.pazarama.account.ui.personalInformations.gsmvalidation.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.ConfirmPhoneRequest
import tr.com.seldefen.pazarama.network.response.IsPhoneValidatedResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SendPhoneConfirmationCodeResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.GsmValidationRepository

/**
 * Phone-number verification over the shop's BFF: send a code (to the saved or to a given number),
 * ask whether the number is verified, and confirm it with the code.
 */
class GsmValidationRepositoryImpl(
    private val service: PazaramaBFFService
) : GsmValidationRepository {

    override suspend fun sendCodeToSavedPhoneNumber(): NetworkResult<PazaramaResponse<SendPhoneConfirmationCodeResponse>> =
        service.sendCodeToSavedPhoneNumber().orUnknownFailure()

    override suspend fun sendCodeToGivenPhoneNumber(phoneNumber: String): NetworkResult<PazaramaResponse<SendPhoneConfirmationCodeResponse>> =
        service.sendCodeToGivenPhoneNumber(phoneNumber).orUnknownFailure()

    override suspend fun isPhoneValidated(): NetworkResult<PazaramaResponse<IsPhoneValidatedResponse>> =
        service.isPhoneValidated().orUnknownFailure()

    /** Confirms the saved number: only the code is sent. */
    override suspend fun baseConfirmPhone(code: String): NetworkResult<PazaramaResponse<*>> =
        service.confirmPhone(ConfirmPhoneRequest(phoneNumber = null, otpCode = code)).orUnknownFailure()

    override suspend fun confirmPhone(request: ConfirmPhoneRequest): NetworkResult<PazaramaResponse<*>> =
        service.confirmPhone(request).orUnknownFailure()
}

/** A call that yields no result counts as an unknown failure. */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
