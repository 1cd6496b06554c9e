/*
 * Bundles the basket and coupon holders, UI models, bottom-sheet states, favorites, grid state and
 * badges into one MarketBasketStates for the basket screen. The bundle is memoized and rebuilt
 * only when an input changes.
 */
package tr.com.seldefen.pazarama.market.ui.basket.state

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketContent.MarketBasketStates
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection.ApplyCouponUIModel
import tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.updateBasket.UpdateBasketBottomSheetUIModel
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.CouponDetailSheetData
import tr.com.seldefen.pazarama.network.response.EarningUIModel
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.InfoBottomSheetArg
import tr.com.seldefen.pazarama.util.PzBottomSheetState

/**
 * The twelve parameters are also the remember keys, so adding a parameter without adding it as a
 * key would leave the cached bundle holding its old value.
 */
@Composable
fun rememberMarketBasketStates(
    basketState: BasketState,
    marketBasketUiState: MarketBasketUiState,
    couponState: CouponState,
    basketEarningsBottomSheetState: PzBottomSheetState<EarningUIModel>,
    basketApplyCouponBottomSheetState: PzBottomSheetState<ApplyCouponUIModel>,
    basketCouponDetailBottomSheetState: PzBottomSheetState<CouponDetailSheetData>,
    updateBasketBottomSheetState: PzBottomSheetState<UpdateBasketBottomSheetUIModel>,
    couponLimitBottomSheetState: PzBottomSheetState<InfoBottomSheetArg>,
    identityBasketBottomSheetState: PzBottomSheetState<String>,
    favoriteProducts: List<MarketProduct>,
    gridState: LazyGridState,
    productBadgesState: Map<String, List<Tag>>
): MarketBasketStates = remember(
    basketState,
    marketBasketUiState,
    couponState,
    basketEarningsBottomSheetState,
    basketApplyCouponBottomSheetState,
    basketCouponDetailBottomSheetState,
    updateBasketBottomSheetState,
    couponLimitBottomSheetState,
    identityBasketBottomSheetState,
    favoriteProducts,
    gridState,
    productBadgesState
) {
    // Runs only when a key differs by equals from the previous composition. BasketState and
    // CouponState are plain classes compared by identity, so changing their fields keeps this
    // bundle, which still holds those same instances. MarketBasketUiState is a data class, so a
    // new copy with equal fields also keeps the old bundle. favoriteProducts and
    // productBadgesState are compared by content.
    MarketBasketStates(
        basketState = basketState,
        marketBasketUiState = marketBasketUiState,
        couponState = couponState,
        basketEarningsBottomSheetState = basketEarningsBottomSheetState,
        basketApplyCouponBottomSheetState = basketApplyCouponBottomSheetState,
        basketCouponDetailBottomSheetState = basketCouponDetailBottomSheetState,
        updateBasketBottomSheetState = updateBasketBottomSheetState,
        couponLimitBottomSheetState = couponLimitBottomSheetState,
        identityBasketBottomSheetState = identityBasketBottomSheetState,
        favoriteProducts = favoriteProducts,
        gridState = gridState,
        productBadgesState = productBadgesState
    )
}
