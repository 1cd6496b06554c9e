/*
 * Holds the data for one order card. @Parcelize makes it Parcelable so it can go into a Bundle,
 * and @Keep stops code shrinking from removing or renaming it.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardAll

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.market.data.response.MarketRefundDetail
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardProduct.MarketOrderProductUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardSellerHeader.MarketOrderSellerUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardStepList.MarketOrderProgressUIModel

/**
 * Every property is nullable and defaults to null, so MarketProductCardUIModel() with no arguments
 * is valid and readers must handle each missing part.
 */
@Keep
@Parcelize
data class MarketProductCardUIModel(
    val seller: MarketOrderSellerUIModel? = null,
    val productList: List<MarketOrderProductUIModel>? = null,
    val progresses: List<MarketOrderProgressUIModel>? = null,
    val refundDetails: MarketRefundDetail? = null,
) : Parcelable
