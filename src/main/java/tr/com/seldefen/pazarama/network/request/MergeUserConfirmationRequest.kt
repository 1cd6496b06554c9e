package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

/**
 * Asks for a user-merge relation code of the given type.
 */
@Keep
data class MergeUserConfirmationRequest(
    val type: Int,
)
