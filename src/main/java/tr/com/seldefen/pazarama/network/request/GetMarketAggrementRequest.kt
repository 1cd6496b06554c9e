/*
 * Holds optional basket, address, payment and agreement-type values, and every field defaults to
 * null when omitted.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class GetMarketAggrementRequest(
    val basketId: String? = null,
    val deliveryAddressId: String? = null,
    val billingAddressId: String? = null,
    val paymentType: Int? = null,
    val agreementType: Int? = null,
)
