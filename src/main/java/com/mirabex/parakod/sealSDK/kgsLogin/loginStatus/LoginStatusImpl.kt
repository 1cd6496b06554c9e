/*
 * Wraps the KGS Retrofit service calls for second-step login, device token, token refresh and
 * logout, and turns each result into a NetworkState. Most calls convert the service result with
 * toNetworkState, but refreshToken runs a blocking execute() and inspects the body itself. In
 * loginSecondStep and secureLogout, error fields found in a Success or an Error are sent through
 * reportError, which builds a client error feedback request tagged with the flow, endpoint and
 * transaction id. refreshToken writes new tokens into CustomerSession and
 * PaymentHubCustomerSession, and secureLogout reads CustomerSession.refreshToken, so the order of
 * these calls decides which token logout sends.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.loginStatus

import androidx.compose.runtime.internal.StabilityInferred
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.hub.network.PaymentHubCustomerSession
import com.mirabex.parakod.flows.ClientErrorFeedbackFlow
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.sealSDK.kgsLogin.model.device.SealDeviceTokenRequest
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepRequest
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepResponse
import com.mirabex.parakod.sealSDK.kgsLogin.model.logout.LogoutRequestModel
import com.mirabex.parakod.sealSDK.kgsLogin.model.logout.LogoutResponseModel
import com.mirabex.parakod.sealSDK.kgsLogin.webService.KGSService
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState
import com.mirabex.parakod.sealSDK.kgsLogin.webService.toNetworkState
import com.mirabex.parakod.utils.errorUtils.ClientErrorFeedbackUtilities
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds only the injected KGSService; each public method wraps its service call in a try that
 * catches Exception and reports what it catches before returning an Error.
 */
@StabilityInferred(parameters = 0)
class LoginStatusImpl(
    private val retrofitService: KGSService,
) : LoginStatus {

    /**
     * Copies the five error fields of a second-step response, randomNo included, into a
     * KgsLoginErrorModel, so a server error carried inside a Success can be returned as an Error.
     */
    private fun toErrorModel(response: LoginSecondStepResponse) =
        KgsLoginErrorModel(
            errorType = response.errorType,
            errorCode = response.errorCode,
            errorDetail = response.errorDetail,
            errorParameters = response.errorParameters,
            randomNo = response.randomNo
        )

    /**
     * Sends one client error feedback entry; the parameters only label that entry and change no
     * state in this class.
     */
    private fun reportError(
        lineNumber: Int,
        flow: String?,
        errorDetail: String?,
        errorCode: String?,
        endPoint: String,
        transactionUuid: String?
    ) {
        // Nothing is sent when launchActivity or the object its get() yields is null; inside run
        // that object is the receiver, so javaClass.name below records its class, not
        // LoginStatusImpl.
        MyLifecycleHandler.launchActivity?.get()?.run {
            ClientErrorFeedbackUtilities.sendClientErrorFeedback(
                ClientErrorFeedbackFlow.ClientErrorFeedbackReq(
                    destPage = javaClass.name,
                    destMethod = flow,
                    destLine = lineNumber.toString(),
                    errorCode = errorCode,
                    errorMessage = errorDetail,
                    endPoint = endPoint,
                    applyUid = transactionUuid
                )
            )
        }
    }

    /**
     * A Success whose body has an errorCode is reported and turned into an Error; an Error with an
     * errorCode is reported but returned as is.
     */
    override suspend fun loginSecondStep(request: LoginSecondStepRequest?): NetworkState<Any> {
        try {
            // tuId is passed both as its own argument and inside the request; with a null request
            // both are null and the service is still called.
            return retrofitService.loginSecondStep(request?.tuId, request)
                .toNetworkState()
                .also { networkState ->
                    if (networkState is NetworkState.Success &&
                        (networkState.value as LoginSecondStepResponse?)?.errorCode != null
                    ) {
                        // The recorded lineNumber is the source line where this Exception object
                        // is created, so each report site gets its own value.
                        reportError(
                            lineNumber = Exception().stackTrace[0].lineNumber,
                            flow = "loginSecondStep",
                            errorDetail = (networkState.value as LoginSecondStepResponse).errorDetail,
                            errorCode = (networkState.value as LoginSecondStepResponse).errorCode,
                            endPoint = "/auth/realms/main/channel-security/v2/oauth2/token" +
                                " - KGS Error",
                            transactionUuid = request?.tuId
                        )
                        // Non-local return out of also: loginSecondStep ends here with the mapped
                        // Error instead of the Success, so a body with errorCode and errorDetail
                        // set reaches the caller as an Error carrying both.
                        return NetworkState.Error(value = toErrorModel(networkState.value as LoginSecondStepResponse))
                    } else if (networkState is NetworkState.Error &&
                        (networkState.value as KgsLoginErrorModel?)?.errorCode != null
                    ) {
                        // Only reported: also returns its receiver, so the caller gets the
                        // original Error state.
                        reportError(
                            lineNumber = Exception().stackTrace[0].lineNumber,
                            flow = "loginSecondStep",
                            errorDetail = (networkState.value as KgsLoginErrorModel).errorDetail,
                            errorCode = (networkState.value as KgsLoginErrorModel).errorCode,
                            endPoint = "/auth/realms/main/channel-security/v2/oauth2/token" +
                                " - KGS Error",
                            transactionUuid = request?.tuId
                        )
                    }
                }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being reported and
            // turned into an Error.
            throw e
        } catch (e: Exception) {
            // Any other exception from the call, the conversion or the handling inside also ends
            // up here. It is reported without an error code and becomes an Error holding only the
            // localized message.
            reportError(
                lineNumber = Exception().stackTrace[0].lineNumber,
                flow = "loginSecondStep",
                errorDetail = e.message + e.localizedMessage.toString(),
                errorCode = null,
                endPoint = "/auth/realms/main/channel-security/v2/oauth2/token" +
                    " - KGS Error",
                transactionUuid = request?.tuId
            )
            return NetworkState.Error(
                value = KgsLoginErrorModel(
                    errorDetail = e.localizedMessage
                )
            )
        }
    }

    /**
     * The result is converted but not inspected, so server errors inside a Success are neither
     * reported nor remapped.
     */
    suspend fun deviceToken(
        deviceToken: String?,
        request: SealDeviceTokenRequest?
    ): NetworkState<Any> {
        try {
            return retrofitService.deviceToken(deviceToken, request)
                .toNetworkState()
        } catch (e: Exception) {
            // No UUID is generated for this flow, unlike refreshToken and secureLogout.
            reportError(
                lineNumber = Exception().stackTrace[0].lineNumber,
                flow = "device token",
                errorDetail = e.message + e.localizedMessage.toString(),
                errorCode = null,
                endPoint = "/auth/realms/main/channel-security/v2/oauth2/device/token",
                transactionUuid = ""
            )
            return NetworkState.Error(
                value = KgsLoginErrorModel(
                    errorDetail = e.localizedMessage
                )
            )
        }
    }

    @Suppress("LabeledExpression", "ReturnCount")
    fun refreshToken(): NetworkState<Any> {
        // One fresh UUID per call goes to the service and into any error report, so the two can be
        // matched.
        val transactionUuid = UUID.randomUUID().toString()
        try {
            // execute() runs the request synchronously, so the calling thread blocks until the
            // response or an exception arrives.
            val refreshToken = retrofitService.refreshToken(transactionUuid).execute()
            // An HTTP error, a missing body, or a null or empty accessToken all count as failure,
            // and in each of these cases the session tokens are left untouched.
            return if (refreshToken.body()?.accessToken.isNullOrEmpty()) {
                // The error body is read as text for the report; for a successful response that
                // has an empty token, errorBody() is null, so errorDetail is null.
                reportError(
                    lineNumber = Exception().stackTrace[0].lineNumber,
                    flow = "refreshToken",
                    errorDetail = refreshToken.errorBody()?.string(),
                    errorCode = null,
                    endPoint = "/auth/realms/main/protocol/openid-connect/token" +
                        " - KGS Error",
                    transactionUuid = transactionUuid
                )
                // The returned model is empty, so callers cannot see the server's message in this
                // result.
                NetworkState.Error(value = KgsLoginErrorModel())
            } else {
                // Both sessions get the same new access token; CustomerSession also keeps the
                // refresh token that secureLogout later sends.
                CustomerSession.accessToken = refreshToken.body()?.accessToken
                CustomerSession.refreshToken = refreshToken.body()?.refreshToken
                // The ?: fallback keeps this field non-null, though the token was just checked to
                // be non-empty.
                PaymentHubCustomerSession.accessToken = refreshToken.body()?.accessToken ?: ""
                // The Success carries the whole body, including the refresh token.
                NetworkState.Success(value = refreshToken.body())
            }
        } catch (e: Exception) {
            // Covers exceptions thrown by execute() or by reading the body; the generated UUID
            // still ties the report to this attempt.
            reportError(
                lineNumber = Exception().stackTrace[0].lineNumber,
                flow = "refreshToken",
                errorDetail = e.message + e.localizedMessage.toString(),
                errorCode = null,
                endPoint = "/auth/realms/main/protocol/openid-connect/token" +
                    " - KGS Error",
                transactionUuid = transactionUuid
            )
            return NetworkState.Error(
                value = KgsLoginErrorModel(
                    errorDetail = e.localizedMessage
                )
            )
        }
    }

    /**
     * Sends whatever refresh token CustomerSession currently holds; a null model is passed on
     * unchanged.
     */
    suspend fun secureLogout(model: LogoutRequestModel?): NetworkState<Any> {
        val transactionUuid = UUID.randomUUID().toString()
        try {
            return retrofitService.logout(
                transactionUuid,
                refreshToken = CustomerSession.refreshToken,
                model
            ).toNetworkState()
                .also { networkState ->
                    if (networkState is NetworkState.Success &&
                        !(networkState.value as LogoutResponseModel?)?.error.isNullOrEmpty()
                    ) {
                        // A reply with a non-empty error field counts as a failure even though
                        // conversion produced a Success.
                        reportError(
                            lineNumber = Exception().stackTrace[0].lineNumber,
                            flow = "logout",
                            errorDetail = (networkState.value as LogoutResponseModel).errorDescription,
                            errorCode = (networkState.value as LogoutResponseModel).error,
                            endPoint = "/auth/realms/main/channel-security/v2/oauth2/logout" +
                                " - KGS logout error",
                            transactionUuid = transactionUuid
                        )
                        // Non-local return that replaces the Success: errorDetail takes the error
                        // field, not errorDescription, so a body with both set returns an Error
                        // whose errorDetail is the error value.
                        return NetworkState.Error(
                            value = KgsLoginErrorModel(
                                errorDetail = (networkState.value as LogoutResponseModel).error
                            )
                        )
                    } else if (networkState is NetworkState.Error &&
                        !(networkState.value as KgsLoginErrorModel?)?.error.isNullOrEmpty()
                    ) {
                        // Reported with errorDescription as detail, but the original Error is
                        // still what the caller receives.
                        reportError(
                            lineNumber = Exception().stackTrace[0].lineNumber,
                            flow = "logout",
                            errorDetail = (networkState.value as KgsLoginErrorModel).errorDescription,
                            errorCode = (networkState.value as KgsLoginErrorModel).error,
                            endPoint = "/auth/realms/main/channel-security/v2/oauth2/logout" +
                                " - KGS logout error",
                            transactionUuid = transactionUuid
                        )
                    }
                }
        } catch (e: Exception) {
            // Any exception from the call, the conversion or the checks above is reported under
            // the same transaction id and returned as an Error with the localized message.
            reportError(
                lineNumber = Exception().stackTrace[0].lineNumber,
                flow = "logout",
                errorDetail = e.message + e.localizedMessage.toString(),
                errorCode = null,
                endPoint = "/auth/realms/main/channel-security/v2/oauth2/logout" +
                    " - KGS logout error",
                transactionUuid = transactionUuid
            )
            return NetworkState.Error(
                value = KgsLoginErrorModel(
                    errorDetail = e.localizedMessage
                )
            )
        }
    }
}
