/*
 * Holds one seller of an order with its IDs, name and product groups; unlike the other fields,
 * rating and isRateable are non-null and default to 0.0 and false.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderChatbotSeller(
    val sellerId: String? = null,
    val sellerName: String? = null,
    val sellerSeoName: String? = null,
    val productGroups: List<OrderChatbotProduct>? = null,
    val rating: Double = 0.0,
    val isRateable: Boolean = false
) : Parcelable
