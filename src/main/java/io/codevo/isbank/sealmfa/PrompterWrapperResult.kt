/*
 * Holds an optional authorization result together with optional card data and NFC request type.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.nfc.NFCRequestType
import io.codevo.isbank.sealmfa.result.AuthorizationResult

internal data class PrompterWrapperResult(
    val authorizationResult: AuthorizationResult?,
    val cardData: String?,
    val nfcRequestType: NFCRequestType?
)
