/*
 * Holds the state the basket footer renders; as a Parcelable data class it can go into a Bundle
 * and be copied or compared field by field.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketFooter

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.market.data.response.ProgressBarType
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.BasketExpandableBottomBar.BasketSummaryItemData
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.SpanStyledText

/**
 * totalPrice alone has no default, so every construction must supply it, even as null; isVisible
 * defaults to true.
 */
@Keep
@Parcelize
data class MarketBasketFooterUIModel(
    val isVisible: Boolean = true,
    val isPlusMember: Boolean? = null,
    val plusCargoDiscount: PzPrice? = null,
    val plusTotalDiscount: PzPrice? = null,
    val plusPoint: PzPrice? = null,
    val plusBadgeText: SpanStyledText? = null,
    val showPlusBadge: Boolean? = null,
    val summaryItems: List<BasketSummaryItemData> = emptyList(),
    val totalPrice: PzPrice?,
    val progressBar: ProgressBarType? = null,
) : Parcelable
