/*
 * Serializable payload holding a bank PIN string, encoded as a polymorphic JsonPayload under the
 * tag "10".
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("10")
data class BankPinPayload(val pin : String) : JsonPayload
