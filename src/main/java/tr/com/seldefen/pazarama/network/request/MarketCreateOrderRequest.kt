/*
 * Holds the fields for creating an order from a basket; each defaults to null, so callers may set
 * only some.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class MarketCreateOrderRequest(
    val basketId: String? = null,

    val slotId: String? = null,

    val ringBell: Boolean? = null,

    val contractlessDelivery: Boolean? = null,

    val maskedCardNumber: String? = null,

    val addressId: String? = null,

    val billingAddressId: String? = null,

    val invoiceType: Int? = null,

    val orderNote: String? = null,

    val paymentType: Int? = null,

) {
}
