/*
 * Bundles a seller, its rating (0.0 by default) and a nullable product list into one Parcelable
 * value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SellerProductGroup(
    val seller: OrderCancelSeller? = null,
    val rating: Double = 0.0,
    val products: List<OrderCancelProduct>? = null
) : Parcelable
