/*
 * Pairs an optional title with a list of item entries; items has no default, so callers must pass
 * it, even as null.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
data class PzMarketProductFilterModel(
    val title: String? = null,
    val items: List<PzMarketProductItem>?
)
