/*
 * Bundles an optional id, display label and untyped tag, all nullable.
 */
package tr.com.seldefen.pazarama.market.ui.order.util

import androidx.annotation.Keep

@Keep
data class LabelKeyValue(
    val id: Int? = null,
    val label: String? = null,
    val tag: Any? = null
)
