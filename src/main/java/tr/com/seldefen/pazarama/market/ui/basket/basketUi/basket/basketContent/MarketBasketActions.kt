/*
 * Groups the basket screen's event handlers into one value, so composables can take a single
 * parameter instead of many lambdas. Product actions go through ItemActions, with a second,
 * nullable set for favorites; the other fields each handle one user or screen event.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketContent

import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketHeader.MarketBasketHeaderUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection.BasketLineItemUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.addCouponButton.AddCouponButtonUIModel
import tr.com.seldefen.pazarama.models.market.CouponsStatusUIModel
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.request.Coupons

/**
 * Keep stops shrinking tools from removing or renaming the class, and Stable lets Compose treat
 * instances as stable. The callbacks with empty defaults do nothing unless a caller passes its
 * own.
 */
@Keep
@Stable
data class MarketBasketActions(
    val itemActions: ItemActions<MarketProduct>,
    val favoriteItemActions: ItemActions<MarketProduct>? = null,

    val onDiscountClick: (BasketLineItemUIModel) -> Unit,
    val onHeaderClick: (MarketBasketHeaderUIModel) -> Unit,
    val onCouponClick: (CouponsStatusUIModel) -> Unit,
    val onDetailClick: (Coupons) -> Unit,
    val addCouponButtonClick: (AddCouponButtonUIModel) -> Unit,
    val onStartShoppingClick: () -> Unit,
    val applyBasket: () -> Unit = {},
    val onRefreshBasket: () -> Unit = {},
    val onCheckCoupon: (String, String) -> Unit = { _, _ -> },
    val identityAction: (String) -> Unit,
    val onPlusMemberClick: () -> Unit = {},
    val sendCartFavoriteGtmViewItemListEvent: (List<MarketProduct>) -> Unit,
)
