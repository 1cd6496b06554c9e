/*
 * PIN payload serialized under polymorphic tag "11"; both optional fields are omitted-capable
 * nulls by default.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("11")
data class PinPayload(
    val pin: String,
    @SerialName("bke") val isEncryptedWithBankKey: Boolean? = null,
    @SerialName("vpim") val validityInMonths: Int? = null
) : JsonPayload
