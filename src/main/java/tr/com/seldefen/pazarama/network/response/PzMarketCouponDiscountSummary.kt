/*
 * Pairs a coupon code with its total discount summary as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null.
 */
@Keep
@Parcelize
data class PzMarketCouponDiscountSummary(val totalDiscountSummary:PzMarketOrderPriceDetailTotalType? = null,
                                         val couponCode:String? = null) : Parcelable
