/*
 * Gson request body naming the branch, address and new slot; all default to null.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class UpdateSlotRequest(
    val branchId: String? = null,
    val addressId: String? = null,
    val newSlotId: String? = null,
)
