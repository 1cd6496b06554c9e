/*
 * Carries a Plus banner's styled message, button text and type number; all three are optional and
 * default to null.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.plusBadgeList

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage

@Keep
@Parcelize
data class MarketPlusBannerUIModel(
    val bannerText: MarketOrderStyledMessage ?= null,
    val buttonText: MarketOrderStyledMessage ?= null,
    val bannerType: Int ?= null,
) : Parcelable
