/*
 * Groups two OrderStatus lists, an item count and image URL strings from a response, each nullable
 * with a null default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderSummary(
    val orderSummary: List<OrderStatus>? = null,
    val itemCount: Int? = null,
    val itemStatusList: List<OrderStatus>? = null,
    val productImageUrls: List<String>? = null
) : Parcelable
