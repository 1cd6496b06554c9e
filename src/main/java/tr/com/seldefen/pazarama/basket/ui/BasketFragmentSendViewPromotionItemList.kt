package tr.com.seldefen.pazarama.basket.ui

import tr.com.seldefen.pazarama.network.response.BasketPromotionItems

/**
 * The caller decides visibility, and the list is forwarded unchanged.
 */
internal suspend fun BasketFragment.sendViewPromotionItemList(visibleItems: List<BasketPromotionItems>) {
    basketPromotionGTMHelper.sendViewItemListEvent(visibleItems)
}
