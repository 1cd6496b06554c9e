/*
 * Holds a refund request for a market order (order, seller, refunded products, refund type,
 * documents, description) as a Parcelable built by Parcelize.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.DocumentObject

/**
 * Keep stops code shrinking from removing or renaming it, and every field has a default, so an
 * empty request can be built.
 */
@Keep
@Parcelize
data class MarketOrderRefundRequest(
    val orderId: String? = null,
    val sellerId: String? = null,
    val customerConfirmed: Boolean = false,
    val refundProducts: List<MarketRefundProductModel>? = null,
    val refundType: Int? = null,
    val documentObjects: List<DocumentObject>? = null,
    val description: String? = null
) : Parcelable
