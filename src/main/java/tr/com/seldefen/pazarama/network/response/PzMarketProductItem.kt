/*
 * Holds a minimal id-and-name entry, where both fields are nullable and default to null.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
data class PzMarketProductItem(
    val id: String? = null,
    val name: String? = null
)
