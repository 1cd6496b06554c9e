/*
 * Holds one product line of an order: its identifiers, quantity, statuses, price, tracking details
 * and flags for address change and rating. Parcelize makes it Parcelable so Android components can
 * pass it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing the class. Every field defaults to null, so callers must
 * handle null for each one.
 */
@Keep
@Parcelize
data class OrderProductDetail(

    val productId: String? = null,
    val orderItemId: String? = null,
    val count: Long? = null,
    val productName: String? = null,
    val productImage: String? = null,
    val status: List<OrderStatus>? = null,
    val seoName: String? = null,
    val price: PzPrice? = null,
    val totalAmount: Amount? = null,
    val trackingNumber: String? = null,
    val trackingUrl: String? = null,
    val isShipmentAddressChangeable: Boolean? = null,
    val isRateable: Boolean? = null
): Parcelable
