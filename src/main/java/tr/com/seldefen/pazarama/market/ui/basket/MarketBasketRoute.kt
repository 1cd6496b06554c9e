/*
 * Wires up the market basket screen. It takes the basket and basket-main view models, collects
 * their flows as lifecycle-aware state, and builds three things from them: an actions object, a
 * bundle of UI states and a side-effect host. It then hands the actions and states to the screen.
 * The default basket view model comes from the hosting context's Koin scope, so that context must
 * implement AndroidScopeComponent or the cast throws.
 */
package tr.com.seldefen.pazarama.market.ui.basket

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.scope.AndroidScopeComponent
import org.koin.compose.viewmodel.koinViewModel
import tr.com.seldefen.pazarama.market.ui.basket.actions.rememberMarketBasketActions
import tr.com.seldefen.pazarama.market.ui.basket.effects.MarketBasketEffects
import tr.com.seldefen.pazarama.market.ui.basket.state.rememberBasketState
import tr.com.seldefen.pazarama.market.ui.basket.state.rememberCouponState
import tr.com.seldefen.pazarama.market.ui.basket.state.rememberMarketBasketStates
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainViewModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel

/**
 * Identifier and display name for the cart favorites recommendation list, exposed as public
 * constants of this package.
 */
const val CART_FAVORITE_LIST_ID = "cart_favorites_recommendation"
const val CART_FAVORITE_LIST_NAME = "Sepet Favorilerim"

@Composable
fun MarketBasketRoute(
    // Resolved from the hosting context's Koin scope and kept across recompositions
    viewModel: MarketBasketViewModel = (LocalContext.current as AndroidScopeComponent).scope.let { scope ->
        remember { scope.get<MarketBasketViewModel>() }
    },
    marketBasketMainViewModel: MarketBasketMainViewModel = koinViewModel(),
) {
    // Each flow is collected only while the lifecycle is at least STARTED. Any new emission
    // recomposes this route, which then passes fresh .value snapshots to the builders below.
    val basket = viewModel.basket.collectAsStateWithLifecycle()
    val marketBasketCoupons = marketBasketMainViewModel.marketBasketCoupons.collectAsStateWithLifecycle()
    val marketBasketCheckCoupons = marketBasketMainViewModel.marketBasketCheckCoupons.collectAsStateWithLifecycle()
    val identityBasketSuccess = marketBasketMainViewModel.identityBasketSuccess.collectAsStateWithLifecycle()
    val uiState = marketBasketMainViewModel.uiTextState.collectAsStateWithLifecycle()
    val favoriteProducts = marketBasketMainViewModel.favoriteProducts.collectAsStateWithLifecycle()
    val stampSubtitleBadgeEvent = marketBasketMainViewModel.stampSubtitleBadgeEvent.collectAsStateWithLifecycle()
    // Unlike the two parameters, this view model is resolved inside the body, so callers cannot
    // supply their own instance.
    val marketGtmViewModel: MarketGtmViewModel = koinViewModel()

    // These local holders are shared by the actions, states and effects below, so all three work
    // on the same remembered instances across recompositions.
    val basketState = rememberBasketState()
    val couponState = rememberCouponState()
    val gridState = rememberLazyGridState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The basket response is passed as a plain value, so the actions see whichever snapshot the
    // latest recomposition supplied.
    val actions = rememberMarketBasketActions(
        basketViewModel = viewModel,
        basketMainViewModel = marketBasketMainViewModel,
        basketState = basketState,
        response = basket.value,
        gtmViewmodel = marketGtmViewModel
    )

    // Bottom-sheet states belong to the basket view model rather than being remembered here, so
    // they live as long as that view model does.
    val states = rememberMarketBasketStates(
        basketState = basketState,
        marketBasketUiState = uiState.value,
        couponState = couponState,
        basketEarningsBottomSheetState = viewModel.basketEarningsBottomSheetState,
        basketApplyCouponBottomSheetState = viewModel.basketApplyCouponBottomSheetState,
        basketCouponDetailBottomSheetState = viewModel.basketCouponDetailBottomSheetState,
        updateBasketBottomSheetState = viewModel.updateBasketBottomSheetState,
        couponLimitBottomSheetState = viewModel.couponLimitBottomSheetState,
        identityBasketBottomSheetState = viewModel.identityBottomSheetState,
        favoriteProducts = favoriteProducts.value,
        gridState = gridState,
        productBadgesState = stampSubtitleBadgeEvent.value
    )
    // Effects receive the latest coupon, coupon-check and identity values plus the lifecycle
    // owner, and react to those values rather than to the flows themselves.
    MarketBasketEffects(
        basketViewModel = viewModel,
        basketMainViewModel = marketBasketMainViewModel,
        response = basket.value,
        request = marketBasketCoupons.value,
        code = marketBasketCheckCoupons.value,
        couponState = couponState,
        basketState = basketState,
        identity = identityBasketSuccess.value,
        gtmViewmodel = marketGtmViewModel,
        owner = lifecycleOwner
    )


    // Only actions and states reach the screen; the view models stay in this route.
    MarketBasketScreen(
        actions = actions,
        states = states
    )
}
