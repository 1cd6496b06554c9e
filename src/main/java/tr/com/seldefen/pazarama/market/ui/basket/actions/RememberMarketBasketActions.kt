/*
 * Builds the single MarketBasketActions bundle the basket screen uses to turn UI events into
 * view-model calls. Cart edits, bottom sheets, basket reloads and checkout go to the basket view
 * model. Navigation, coupon-code checks, identity submission and customer levels go to the main
 * view model, and list-view analytics go to the GTM view model. Each input is wrapped with
 * rememberUpdatedState and every handler object is built inside remember. This keeps the same
 * instances across recompositions while each handler still reads the newest arguments at the
 * moment it runs.
 */
package tr.com.seldefen.pazarama.market.ui.basket.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.market.data.request.CheckCouponRequest
import tr.com.seldefen.pazarama.market.data.request.DeleteCouponRequest
import tr.com.seldefen.pazarama.market.data.request.MarketCheckoutArg
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketContent.MarketBasketActions
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection.ApplyCouponUIModel
import tr.com.seldefen.pazarama.market.ui.basket.state.BasketState
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainNavigation
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainViewModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.request.IdentityBasketRequest
import tr.com.seldefen.pazarama.network.request.MarketBasketArg
import tr.com.seldefen.pazarama.network.response.CouponDetailSheetData
import tr.com.seldefen.pazarama.network.response.EarningUIModel
import tr.com.seldefen.pazarama.network.response.SheetTypeEnum

/**
 * Returns the same MarketBasketActions instance for as long as this call stays in the composition,
 * so child composables see a stable parameter.
 */
@Composable
fun rememberMarketBasketActions(
    basketViewModel: MarketBasketViewModel,
    basketMainViewModel: MarketBasketMainViewModel,
    basketState: BasketState,
    response: MarketBasketResponse?,
    gtmViewmodel : MarketGtmViewModel
): MarketBasketActions {
    // These holders are refreshed on every recomposition. The remembered lambdas below must read
    // .value when they are invoked, not capture the parameters directly, or they would keep the
    // values from the first composition.
    val latestBasketState = rememberUpdatedState(basketState)
    val latestResponse = rememberUpdatedState(response)
    val latestBasketVm = rememberUpdatedState(basketViewModel)
    val latestBasketMainVm = rememberUpdatedState(basketMainViewModel)
    val latestGtmVm = rememberUpdatedState(gtmViewmodel)

    // Handlers for the basket's own product rows. Adding passes false as the second argument to
    // addProduct, unlike the favorites handlers, which pass true.
    val itemActions = remember {
        object : ItemActions<MarketProduct> {
            override fun onAddToCart(item: MarketProduct) {
                latestBasketVm.value.addProduct(item, false)
            }

            override fun onDelete(item: MarketProduct) {
                latestBasketVm.value.deleteProduct(item)
            }

            override fun onItemClick(item: MarketProduct) {
                latestBasketMainVm.value.onAction(MarketBasketMainNavigation.NavigateToProductDetail(item))
            }

            override fun onRemoveFromCart(item: MarketProduct) {
                latestBasketVm.value.removeProduct(item)
            }
        }
    }

    // Handlers for the favorites recommendation list. They differ from itemActions only in the
    // true flag passed to addProduct, and they do not override onDelete.
    val favoriteItemActions = remember {
        object : ItemActions<MarketProduct> {
            override fun onAddToCart(item: MarketProduct) {
                latestBasketVm.value.addProduct(item, true)
            }

            override fun onItemClick(item: MarketProduct) {
                latestBasketMainVm.value.onAction(MarketBasketMainNavigation.NavigateToProductDetail(item))
            }

            override fun onRemoveFromCart(item: MarketProduct) {
                latestBasketVm.value.removeProduct(item)
            }
        }
    }

    // Built once; each lambda looks up its view model and basket data through the holders above,
    // so a new basket id or response is picked up without rebuilding this object.
    val actions = remember {
        MarketBasketActions(
            itemActions = itemActions,
            favoriteItemActions = favoriteItemActions,
            onDiscountClick = {
                latestBasketVm.value.basketEarningsBottomSheetState.show(
                    EarningUIModel(
                        it.discounts
                    )
                )
            },
            onHeaderClick = {
                latestBasketMainVm.value.onAction(
                    MarketBasketMainNavigation.NavigateToInfoBottomSheet(
                        it,
                        latestBasketState.value.basketData?.basketId
                    )
                )
            },
            onCouponClick = { uiModel ->
                if (uiModel.apply) {
                    // A coupon marked apply opens the apply sheet with the current basket id. Any
                    // other coupon is treated as already applied and is deleted by its discount
                    // code.
                    latestBasketMainVm.value.onAction(
                        MarketBasketMainNavigation.NavigateToApplyBottomSheet(
                            uiModel,
                            latestBasketState.value.basketData?.basketId
                        )
                    )
                } else {
                    // The basket id may be null here if basket data has not loaded; the request is
                    // still sent as-is.
                    latestBasketMainVm.value.marketDeleteDiscountCode(
                        DeleteCouponRequest(
                            latestBasketState.value.basketData?.basketId,
                            uiModel.discountCode
                        )
                    )
                }
            },
            onDetailClick = { coupon ->
                latestBasketVm.value.basketCouponDetailBottomSheetState.show(
                    CouponDetailSheetData(
                        coupon,
                        if (coupon.useProductListUrlNavigation == true) SheetTypeEnum.URL else SheetTypeEnum.DETAIL,
                        true,
                        coupon.productUrls,
                        {
                            // The sheet's callback only navigates when the coupon has a
                            // productUrl; with a null URL, tapping it does nothing. The sheet type
                            // is URL only when useProductListUrlNavigation is exactly true; both
                            // null and false give DETAIL.
                            coupon.productUrl?.let {
                                latestBasketMainVm.value.onAction(MarketBasketMainNavigation.NavigateToDeeplink(it))
                            }
                        }
                    )
                )
            },
            addCouponButtonClick = { coupon ->
                latestBasketVm.value.basketApplyCouponBottomSheetState.show(
                    ApplyCouponUIModel(coupon.hasCampaign)
                )
            },
            onStartShoppingClick = { latestBasketMainVm.value.onAction(MarketBasketMainNavigation.OnNavigateHome(MarketDestinations.Home)) },
            applyBasket = {
                if (latestResponse.value?.totalAmount?.value != null) {
                    // Checkout only proceeds when the response carries a total amount value; with
                    // no response or no total, tapping apply does nothing.
                    if (latestResponse.value?.identityNumberRequired == true) {
                        // When identity is required, checkout is deferred to the identity sheet.
                        // An identity submitted there reaches identityAction, which sends it with
                        // the basket id to getIdentityBasket.
                        latestBasketVm.value.identityBottomSheetState.show(
                            latestBasketState.value.basketData?.basketId ?: ""
                        )
                    } else {
                        // Checkout receives the current GTM view model alongside the basket id
                        // argument.
                        latestBasketVm.value.getCheckout(
                            MarketCheckoutArg(latestBasketState.value.basketData?.basketId),
                            latestGtmVm.value
                        )
                    }
                }
            },
            onRefreshBasket = {
                latestBasketVm.value.getBasket(
                    MarketBasketArg(branchId = latestResponse.value?.branch?.id, addressId = latestResponse.value?.adress?.id)
                )
            },
            onCheckCoupon = { discount, basketId ->
                latestBasketMainVm.value.marketCheckDiscountCode(
                    CheckCouponRequest(
                        discount,
                        basketId
                    )
                )
            },
            identityAction = {
                latestBasketMainVm.value.getIdentityBasket(
                    IdentityBasketRequest(
                        latestBasketState.value.basketData?.basketId,
                        it
                    )
                )
            },
            onPlusMemberClick = {
                latestBasketMainVm.value.loadCustomerLevels()
            },
            sendCartFavoriteGtmViewItemListEvent = { products ->
                latestGtmVm.value.sendViewItemListEvent(
                    "cart_favorites_recommendation",
                    "Sepet Favorilerim",
                    products
                )

            }

        )
    }

    // Because actions is remembered, the bundle is created on first composition and returned
    // unchanged on every later call.
    return actions
}
