/*
 * Parcelable data holder for a coupon section: a coupon list, a list of applied coupon ID strings,
 * and a campaign flag.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, and the defaults give an
 * empty section with no campaign.
 */
@Parcelize
@Keep
data class CouponsSectionUIModel(
    val availableCoupons: List<MarketCouponUIModel> = emptyList(),
    val appliedCouponIds: List<String> = emptyList(),
    val hasCampaign: Boolean = false,
) : Parcelable
