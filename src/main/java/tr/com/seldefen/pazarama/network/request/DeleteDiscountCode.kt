package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

/**
 * Removes these discount codes from the basket.
 */
@Keep
data class DeleteDiscountCode(
    val discountCodes: ArrayList<String>,
)
