/*
 * Groups order discounts: a list of entries, a header entry and a delivery discount entry, all of
 * one type.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null.
 */
@Keep
@Parcelize
data class MarketPlusDiscountInfo (
    val discounts: List<MarketOrderDiscounts>? = null,
    val header: MarketOrderDiscounts? = null,
    val deliveryDiscount: MarketOrderDiscounts? = null
) : Parcelable
