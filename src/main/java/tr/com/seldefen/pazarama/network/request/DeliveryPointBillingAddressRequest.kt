package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

/**
 * Sets the billing address of a delivery-point order.
 */
@Keep
data class DeliveryPointBillingAddressRequest(
    val billingAddress: String?,
)
