package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.confirmation.ConfirmationHandler
import io.codevo.isbank.sealmfa.confirmation.ConfirmationParams
import io.codevo.isbank.sealmfa.confirmation.ConfirmationPrompter
import io.codevo.isbank.sealmfa.pin.PinHandler
import io.codevo.isbank.sealmfa.pin.PinPrompter
import io.codevo.isbank.sealmfa.pin.PinRequestParams
import io.codevo.isbank.sealmfa.request.TransactionAuthorizationParams
import io.codevo.isbank.sealmfa.result.AuthorizationResult

/**
 * The authorization service that [SealContainer] hands out: the Java service plus the Kotlin form
 * that takes the three callbacks as functions.
 */
@PublicApi
abstract class SealAuthorizationService : AuthorizationService {

    /**
     * Same as the four-argument Java overload; the NFC step, if the flow reaches it, fails with
     * code "0008".
     */
    fun authorizeTransaction(
        requestParams: TransactionAuthorizationParams,
        onPinRequested: (PinRequestParams, PinHandler) -> Unit,
        onConfirmationRequested: (ConfirmationParams, ConfirmationHandler) -> Unit,
        onResult: (AuthorizationResult) -> Unit
    ): Cancellable = authorizeTransaction(
        requestParams,
        PinPrompter { params, handler -> onPinRequested(params, handler) },
        ConfirmationPrompter { params, handler -> onConfirmationRequested(params, handler) },
        SealListener<AuthorizationResult> { result -> onResult(result) }
    )
}
