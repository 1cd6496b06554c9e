package tr.com.seldefen.pazarama.basket.ui

import tr.com.seldefen.pazarama.network.response.BasketPromotionItems

internal suspend fun BasketFragment.sendAddPromotionItemToCart(promotionItem: BasketPromotionItems, position: Int) {
    basketPromotionGTMHelper.sendAddToCartEvent(promotionItem, position)
    // The event is sent before the basket details are refetched.
    viewModel.fetchDetailsAsync()
}
