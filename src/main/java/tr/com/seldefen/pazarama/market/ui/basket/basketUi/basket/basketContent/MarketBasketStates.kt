/*
 * Bundles the market basket screen's state into one immutable value: the basket, UI and coupon
 * states, six bottom-sheet states each typed by the payload its sheet shows, favorite products,
 * the grid scroll state and badge tags per string key. As a data class it gets value equality and
 * copy, so an updated state is a new instance that differs only in the changed fields.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketContent

import androidx.annotation.Keep
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Stable
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection.ApplyCouponUIModel
import tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.updateBasket.UpdateBasketBottomSheetUIModel
import tr.com.seldefen.pazarama.market.ui.basket.state.BasketState
import tr.com.seldefen.pazarama.market.ui.basket.state.CouponState
import tr.com.seldefen.pazarama.market.ui.basket.state.MarketBasketUiState
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.CouponDetailSheetData
import tr.com.seldefen.pazarama.network.response.EarningUIModel
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.InfoBottomSheetArg
import tr.com.seldefen.pazarama.util.PzBottomSheetState

/**
 * Keep stops shrinking tools from removing or renaming the class, and Stable lets Compose treat
 * instances as stable. Favorites and badges default to empty, so callers may omit them.
 */
@Keep
@Stable
data class MarketBasketStates(
    val basketState: BasketState,
    val marketBasketUiState: MarketBasketUiState,
    val couponState: CouponState,
    val basketEarningsBottomSheetState: PzBottomSheetState<EarningUIModel>,
    val basketApplyCouponBottomSheetState: PzBottomSheetState<ApplyCouponUIModel>,
    val basketCouponDetailBottomSheetState: PzBottomSheetState<CouponDetailSheetData>,
    val updateBasketBottomSheetState: PzBottomSheetState<UpdateBasketBottomSheetUIModel>,
    val couponLimitBottomSheetState: PzBottomSheetState<InfoBottomSheetArg>,
    val identityBasketBottomSheetState: PzBottomSheetState<String>,
    val favoriteProducts: List<MarketProduct> = emptyList(),
    val gridState: LazyGridState,
    val productBadgesState: Map<String, List<Tag>> = emptyMap(),
)
