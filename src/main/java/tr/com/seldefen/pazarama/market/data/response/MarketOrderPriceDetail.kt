/*
 * Holds one market order's price breakdown as an Android Parcelable, so it can travel in a Bundle
 * or Intent; every property defaults to null, so a missing value stays null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Parcelize generates the parcel code from the constructor properties, and Keep stops code
 * shrinking from removing or renaming the class.
 */
@Parcelize
@Keep
data class MarketOrderPriceDetail(
    val productsTotalListPrice: PzPrice? = null,
    val totalSellerSaleDiscount: PzPrice? = null,
    val discounts: List<MarketOrderDiscounts>? = null,
    val plusDiscountInfo: MarketPlusDiscountInfo? = null,
    val deliveryAmount: PzPrice? = null,
    val deliveryAmountKey: String? = null,
    val deliveryAmountString: String? = null,
    val orderAmount: PzPrice? = null,
    val postAuthAmount: PzPrice? = null,
    val preAuthAmount: PzPrice? = null,
    val packageFee: PzPrice? = null,
    val packageNumber: Int? = null
) : Parcelable
