/*
 * Non-null basket total plus price details grouped into nested lists.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
data class UpdateSlotResponse(
    val basketAmount: PzPrice,
    val priceDetails: List<List<PaymentPriceDetails>>
)
