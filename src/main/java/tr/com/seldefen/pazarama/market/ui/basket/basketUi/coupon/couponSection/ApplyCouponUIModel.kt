/*
 * Holds one nullable campaign flag; @Keep keeps shrinkers from removing or renaming it.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection

import androidx.annotation.Keep

@Keep
data class ApplyCouponUIModel(
    val hasCampaign: Boolean?
)
