/*
 * Implements the repository by forwarding each call straight to PazaramaBFFService and returning
 * its NetworkResult as is. Success and failure are decided entirely by the service.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations.otp.repository

import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.OTPValidationConfirmRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class OTPValidationRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : OTPValidationRepository {

    override suspend fun confirmOTPValidation(
        confirmNotificationType: Int,
        phoneNumber: String,
        securityCode: String,
        otpCode: String,
    ): NetworkResult<PazaramaResponse<*>> {
        // The otpCode argument goes into the request's code field, and confirmNotificationType
        // arrives already converted to an Int by the caller.
        return pazaramaBFFService.confirmOTPValidation(
            OTPValidationConfirmRequest(
                confirmNotificationType = confirmNotificationType,
                phoneNumber = phoneNumber,
                securityCode = securityCode,
                code = otpCode
            )
        )
    }


    override suspend fun requestOTPValidation(
        phoneNumber: String,
        validationType: ValidationType
    ): NetworkResult<PazaramaResponse<*>> {
        // Unlike confirm, this call takes the ValidationType itself and converts it to its
        // confirmTypeValue here.
        return pazaramaBFFService.requestOTPValidation(
            phoneNumber = phoneNumber,
            confirmNotificationType = validationType.confirmTypeValue
        )
    }
}
