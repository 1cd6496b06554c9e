package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload carrying a fingerprint for a sanity check.
 */
@SerialName("8")
@Serializable
data class SanityCheckPayload(
    val fingerprint: String
) : JsonPayload {
    companion object {
        /**
         * JvmStatic lets Java call noop as a static method on SanityCheckPayload.
         */
        @JvmStatic
        fun noop() {}
    }
}
