/*
 * Holds one insurance item tied to a parent item, with seller, quantity, prices and an operation
 * code.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.response.PzPrice

@Keep
data class InsuranceProductInfo(
    val productId: String?,
    var parentItemId: String?,
    val quantity: Int?,
    var warrantyYear: Int?,
    val warrantyYearText: String? = null,
    val sellerId: String?,
    val salePrice: PzPrice?,
    val totalSalePrice: PzPrice? = null,
    val productPriceInfo: Any? = null,
    var operation: Int?,
    val combinableGroupTypes: List<Int>?,
    val parentOrderInfo: ParentOrderInfo? = null
)
