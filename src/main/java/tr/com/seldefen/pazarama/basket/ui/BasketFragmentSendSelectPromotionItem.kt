package tr.com.seldefen.pazarama.basket.ui

import tr.com.seldefen.pazarama.network.response.BasketPromotionItems

internal suspend fun BasketFragment.sendSelectPromotionItem(item: BasketPromotionItems, position: Int) {
    // Forwards the selection and its position unchanged to the GTM helper.
    basketPromotionGTMHelper.sendSelectItemEvent(item, position)
}
