/*
 * Holds one product's entry as a parcelable value; every field is optional and defaults to null,
 * except isKg, which defaults to false but still accepts null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketCouponResponse(
    val productID: String? = null,
    val productImageUrl: String? = null,
    val productName: String? = null,
    var productAmount: Float? = null,
    val productTotalPrice: Float? = null,
    val productTotalDiscountedPrice: Float? = null,
    val productStock: Double? = null,
    val productPromotionDiscountPercentage: Float? = null,
    val isKg: Boolean? = false,
) : Parcelable
