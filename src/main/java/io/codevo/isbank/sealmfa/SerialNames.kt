/*
 * Returns the receiver class's @SerialName value, or null when it has none.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName

fun <T : Any> T.readSerialName(): String? {
    return (this::class.annotations.filterIsInstance<SerialName>()).firstOrNull()?.value
}
