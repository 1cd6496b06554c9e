/*
 * Pairs an optional id with an optional name, both null unless given.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
data class PzMarketProductSortModel(
    val id: String? = null,
    val name: String? = null
)
