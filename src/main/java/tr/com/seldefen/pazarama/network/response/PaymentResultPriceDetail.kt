/*
 * Holds the price breakdown of a payment result as optional PzPrice amounts, plus optional
 * campaign text, and can be passed between Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PaymentResultPriceDetail(
    val productTotal: PzPrice?,
    val deliveryTotal: PzPrice?,
    val couponDiscountTotal: PzPrice?,
    val campaignDiscountTotal: PzPrice?,
    val externalDiscountAmount: PzPrice?,
    val productsTotalListPrice: PzPrice?,
    val productsTotalSalePrice: PzPrice?,
    val totalSellerSaleDiscount: PzPrice?,
    val campaignText: String?
) : Parcelable
