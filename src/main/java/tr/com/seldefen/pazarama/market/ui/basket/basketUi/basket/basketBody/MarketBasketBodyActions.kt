/*
 * Groups the basket body's callbacks into one value, so they can be passed down as a single
 * parameter; each handler receives the model it acts on, such as a basket line, a coupon status, a
 * coupon or a product list.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketBody

import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection.BasketLineItemUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.addCouponButton.AddCouponButtonUIModel
import tr.com.seldefen.pazarama.models.market.CouponsStatusUIModel
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.request.Coupons

/**
 * favoriteItemActions is the only property with a default, null, so callers without favorites may
 * leave it out; every other callback has to be supplied.
 */
data class MarketBasketBodyActions(
    val actions: ItemActions<MarketProduct>,
    val favoriteItemActions: ItemActions<MarketProduct>? = null,
    val onDiscountClick: (BasketLineItemUIModel) -> Unit,
    val onStartShoppingClick: () -> Unit,
    val onCouponClick: (CouponsStatusUIModel) -> Unit,
    val onDetailClick: (Coupons) -> Unit,
    val addCouponButtonClick: (AddCouponButtonUIModel) -> Unit,
    val sendCartFavoriteGtmViewItemListEvent: (List<MarketProduct>) -> Unit
)
