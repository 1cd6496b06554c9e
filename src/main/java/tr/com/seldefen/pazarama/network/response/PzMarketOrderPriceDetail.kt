/*
 * Carries an order's price breakdown as Parcelable data, with each amount wrapped in
 * PzMarketOrderPriceDetailTotalType.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketOrderPriceDetail(
    val productTotal: PzMarketOrderPriceDetailTotalType? = null,
    val deliveryTotal: PzMarketOrderPriceDetailTotalType? = null,
    val couponDiscountTotal: PzMarketOrderPriceDetailTotalType? = null,
    val campaignDiscountTotal: PzMarketOrderPriceDetailTotalType? = null,
    val externalDiscountAmount: PzMarketOrderPriceDetailTotalType? = null,
    val productsTotalListPrice: PzMarketOrderPriceDetailTotalType? = null,
    val productsTotalSalePrice: PzMarketOrderPriceDetailTotalType? = null,
    val totalSellerSaleDiscount: PzMarketOrderPriceDetailTotalType? = null
) : Parcelable
