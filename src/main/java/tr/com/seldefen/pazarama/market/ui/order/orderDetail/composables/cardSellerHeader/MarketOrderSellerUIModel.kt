/*
 * Seller id and name for the order detail header; both default to null, and the class is
 * Parcelable.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardSellerHeader

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderSellerUIModel(
    val sellerId: String? = null,
    val sellerName: String? = null
) : Parcelable
