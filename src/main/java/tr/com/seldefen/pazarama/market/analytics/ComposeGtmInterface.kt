/*
 * Declares the analytics calls that the market screens use to report cart, wishlist, checkout,
 * return-request, screen, search, content, item and promotion events. Callers pass GTM model
 * objects, or lists of them, and the implementation turns them into logged events.
 */
package tr.com.seldefen.pazarama.market.analytics

import tr.com.seldefen.pazarama.market.model.GtmContentEventModel
import tr.com.seldefen.pazarama.market.model.GtmViewPromotionModel
import tr.com.seldefen.pazarama.market.model.MarketBasketItemGtmModel
import tr.com.seldefen.pazarama.market.model.MarketBasketViewGtmModel
import tr.com.seldefen.pazarama.market.model.MarketReturnRequestSubmittedGtmModel
import tr.com.seldefen.pazarama.network.response.PzPrice

interface ComposeGtmInterface {
    fun sendAddToCartEvent(basketScreenEvent: MarketBasketItemGtmModel)

    fun sendAddToCartListEvent(basketList: List<MarketBasketItemGtmModel>)

    fun sendAddToWishlistEvent(gtmModel: MarketBasketItemGtmModel)

    /**
     * The successful flag and the nullable item list and total are taken as given, so one call
     * covers both the success and failure outcomes.
     */
    fun sendCheckOutEvent(
        successful: Boolean,
        gtmModel: List<MarketBasketItemGtmModel>?,
        value: PzPrice?
    )

    /**
     * The total is passed in separately rather than worked out from the item list.
     */
    fun sendRemoveCartEvent(
        price: Double,
        basketGtmItemList: List<MarketBasketItemGtmModel>?,
    )

    fun sendRemoveFromCartEvent(basketScreenEvent: MarketBasketItemGtmModel)

    fun sendReturnRequestSubmittedEvent(returnRequestEvent: MarketReturnRequestSubmittedGtmModel)

    fun sendRemoveFromWishlistEvent(gtmModel: MarketBasketItemGtmModel)

    fun sendScreenViewEvent(screenName: String)

    fun sendSearchOrHistorySelectionEvent(query: String)

    /**
     * For the select and view methods that take a leading String, that String is the event name
     * the implementation logs.
     */
    fun sendSelectContentEvent(selectContent: String, gtmModel: GtmContentEventModel)

    fun sendSelectItemEvent(selectItemEvent: String, itemGtmModels: MarketBasketItemGtmModel)

    fun sendSelectPromotionEvent(selectPromotion: String, gtmModel: GtmViewPromotionModel)

    fun sendViewCartEvent(basketScreenEvent: MarketBasketViewGtmModel)

    fun sendViewItemListEvent(viewItemListEvent: String, itemGtmModels: List<MarketBasketItemGtmModel>)

    fun sendViewPromotionEvent(viewPromotion: String, gtmModel: GtmViewPromotionModel)
}
