/*
 * Holds a seller's identifiers, name, link and rating within an order, parcelable for passing
 * between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderSellerDetail(
    val seoName: String? = null,
    val sellerId: String? = null,
    val sellerName: String? = null,
    val sellerUrl: String? = null,
    val rating: Double = 0.0
) : Parcelable
