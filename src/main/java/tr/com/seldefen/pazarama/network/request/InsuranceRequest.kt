/*
 * Holds optional criteria for insurance lookups; each field defaults to null so callers pass only
 * what applies.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class InsuranceRequest(
    val categoryId: String? = null,
    val parentItemId: String? = null,
    val productId: String? = null,
    val sellerId: String? = null,
    val insuranceIds: List<String>? = null
)
