/*
 * Carries the result of a security check for one authorization ID, with optional checkup data,
 * exception message and state text.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.isbank.sealmfa.core.token.payload.NotifySecurityCheckPayload")
internal data class NotifySecurityCheckPayload(
    @SerialName("cd") val checkupData: String?,
    @SerialName("aid") val authorizationId: String,
    val success: Boolean,
    @SerialName("oem") val exceptionMessage: String?,
    @SerialName("ost") val octopusState: String?
)
