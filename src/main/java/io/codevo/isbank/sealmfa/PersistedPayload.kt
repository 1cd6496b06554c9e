/*
 * Serializable payload holding one stored string; the fixed serial names define its persisted JSON
 * form.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("4")
data class PersistedPayload(@SerialName("A01DCEBE8D1") val stored: String) : JsonPayload
