/*
 * Holds one group of ordered products with their status entries and an optional message and
 * message color, each defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderChatbotProduct(
    val products: List<OrderProductDetail>? = null,
    val status: List<OrderStatusDetail>? = null,
    val message: String? = null,
    val messageColor: String? = null
) : Parcelable
