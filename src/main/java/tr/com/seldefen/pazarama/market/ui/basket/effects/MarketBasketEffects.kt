/*
 * Gathers the basket screen's side effects in one composable. It passes the basket and main basket
 * view models, the latest basket response and the coupon, identity and lifecycle inputs to child
 * effects, each of which reacts to one kind of result. Several of these effects share the same
 * view models and BasketState, so they all act on one basket. When a coupon check succeeds, the
 * apply-coupon sheet is hidden and the basket is reloaded for the response's branch and address.
 * Customer levels that pass their checks open a deeplink.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.market.ui.basket.state.BasketState
import tr.com.seldefen.pazarama.market.ui.basket.state.CouponState
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainViewModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest
import tr.com.seldefen.pazarama.network.request.MarketBasketArg
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainNavigation
import tr.com.seldefen.pazarama.market.ui.basket.effects.HandleInitialDataLoad

/**
 * Basket ekranındaki tüm effect'leri tek yerde toplar.
 *
 * ViewModel ve state referansları `latest*` rememberUpdatedState ile sarmalanır; böylece
 * effect'ler ilk kurulduğu anki değerleri değil, en güncel değerleri kullanır.
 */
@Composable
fun MarketBasketEffects(
    basketViewModel: MarketBasketViewModel,
    basketMainViewModel: MarketBasketMainViewModel,
    response: MarketBasketResponse?,
    request: DiscountCodeRequest?,
    code: DiscountCode?,
    couponState: CouponState,
    basketState: BasketState,
    identity: Boolean?,
    gtmViewmodel: MarketGtmViewModel,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    val latestBasketVm by rememberUpdatedState(basketViewModel)
    val latestBasketMainVm by rememberUpdatedState(basketMainViewModel)
    val latestResponse by rememberUpdatedState(response)
    val latestBasketState by rememberUpdatedState(basketState)
    val latestGtmVm by rememberUpdatedState(gtmViewmodel)

    BasketUiEventsEffect(
        basketMainViewModel = latestBasketMainVm,
        basketViewModel = latestBasketVm,
        response = latestResponse,
    )

    HandleInitialDataLoad(basketViewModel = latestBasketVm)

    BasketCouponsRefreshEffect(
        basketViewModel = latestBasketVm,
        basketMainViewModel = latestBasketMainVm,
    )

    // Basket değiştiğinde favorileri yalnızca liste boşken çeker.
    val basket = latestBasketVm.basket
    // Restarts whenever the basket value changes. The favorites list is read once at each start,
    // so a non-empty list skips the request.
    LaunchedEffect(basket) {
        if (latestBasketMainVm.favoriteProducts.value.isEmpty()) {
            latestBasketMainVm.loadFavoriteProducts()
        }
    }

    // Both coupon results are read from the main view model during composition and handed to the
    // chain effect together with the basket state.
    val marketBasketPostCoupons = latestBasketMainVm.marketBasketPostCoupons
    val marketBasketDeleteCoupons = latestBasketMainVm.marketBasketDeleteCoupons
    BasketCouponChainEffect(
        postCouponResponse = marketBasketPostCoupons,
        deleteCouponResponse = marketBasketDeleteCoupons,
        basketViewModel = latestBasketVm,
        basketState = latestBasketState,
    )

    // The success callback builds the basket argument from the latest response: a response with
    // branch id 5 and address id 12 reloads with MarketBasketArg(5, 12), while a null response
    // sends both ids as null.
    BasketCouponEffect(
        couponResponse = request,
        checkCouponResponse = code,
        couponState = couponState,
        onCheckCouponSuccess = {
            latestBasketVm.basketApplyCouponBottomSheetState.hide()
            val basketArg = MarketBasketArg(
                branchId = latestResponse?.branch?.id,
                addressId = latestResponse?.adress?.id,
            )
            latestBasketVm.getBasket(basketArg)
        },
    )

    BasketResponseEffect(
        basketResponse = latestResponse,
        basketState = latestBasketState,
        basketMainViewModel = latestBasketMainVm,
        basketViewModel = latestBasketVm,
        gtmViewmodel = latestGtmVm,
    )

    // On identity success this callback hides the identity bottom sheet.
    BasketIdentityEffect(
        identityBasketResponseSuccess = identity,
        basketViewModel = latestBasketVm,
        basketMainViewModel = latestBasketMainVm,
        basketState = latestBasketState,
        gtmViewmodel = latestGtmVm,
        identityBasketSuccess = { latestBasketVm.identityBottomSheetState.hide() },
    )

    BasketCustomerLevelsEffect(
        basketMainViewModel = latestBasketMainVm,
        basketViewModel = latestBasketVm,
    )

    // The owner defaults to the composition's LocalLifecycleOwner, so callers pass it only to
    // observe a different lifecycle.
    BasketOnResumeEffect(
        basketViewModel = latestBasketVm,
        lifecycleOwner = owner,
    )
}

/**
 * Answers the Plus-member tap of the basket: the customer levels that loadCustomerLevels emits
 * open their page (the level key is the link) unless the customer still needs validation.
 */
@Composable
fun BasketCustomerLevelsEffect(
    basketMainViewModel: MarketBasketMainViewModel,
    basketViewModel: MarketBasketViewModel,
) {
    // Keyed on both view models, so a new instance of either cancels the collection and starts it
    // again on the new customerLevels flow.
    LaunchedEffect(basketMainViewModel, basketViewModel) {
        basketMainViewModel.customerLevels.collect { levels ->
            val key = levels?.key
            // A null needValidation counts as passing, but a null levels value or a null or blank
            // key is skipped; for example, needValidation false with key " " does nothing.
            if (levels?.needValidation != true && !key.isNullOrBlank()) {
                basketMainViewModel.onAction(MarketBasketMainNavigation.NavigateToDeeplink(key))
            }
        }
    }
}
