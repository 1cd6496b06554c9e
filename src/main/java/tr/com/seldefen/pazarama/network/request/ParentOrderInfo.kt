/*
 * Describes one order item with its product, count, sale price and seller. Every field is nullable
 * and defaults to null, so an instance can be built from partial data.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ParentOrderInfo(
    val orderId: String? = null,
    val orderItemId: String? = null,
    val productCount: Int? = null,
    val productName: String? = null,
    val productId: String? = null,
    val productSalePrice: Long? = null,
    val sellerId: String? = null
) : Parcelable
