/*
 * Models the steps of an authorization flow as a closed set of variants, each of which may carry
 * an authorization result through the shared base property.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.nfc.NFCRequestType
import io.codevo.isbank.sealmfa.result.AuthorizationResult

sealed class AuthorizationStep(
    open val authorizationResult: AuthorizationResult? = null
) {
    data class Nfc @JvmOverloads constructor(
        val cardData: String?,
        val nfcRequestType: NFCRequestType,
        val isSkipped: Boolean = false,
    ) : AuthorizationStep()

    data class Pin(
        override val authorizationResult: AuthorizationResult?,
    ) : AuthorizationStep(authorizationResult)

    data class Confirmation(
        override val authorizationResult: AuthorizationResult?,
    ) : AuthorizationStep(authorizationResult)
}
