package tr.com.seldefen.pazarama.basket.ui.gtm

import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.network.response.BasketPromotionItems

/**
 * Sends the analytics events of the basket's promotion row (the products offered under the
 * basket): shown, tapped and added to the basket. Every event names that row as its item list.
 */
internal class BasketPromotionGTMHelper(
    private val tagManager: GoogleFirebaseTagManager = GoogleFirebaseTagManager.getInstance()
) {

    fun sendAddToCartEvent(item: BasketPromotionItems, position: Int) {
        tagManager.logAddToCart(item.toGtmModel(position).copy(eventName = "add_to_cart", quantity = 1))
    }

    fun sendSelectItemEvent(item: BasketPromotionItems, position: Int) {
        tagManager.logSelectItem(null, ITEM_LIST_ID, ITEM_LIST_NAME, arrayListOf(item.toGtmModel(position)))
    }

    /** Nothing is sent for an empty list. */
    fun sendViewItemListEvent(visibleItems: List<BasketPromotionItems>) {
        if (visibleItems.isEmpty()) return
        tagManager.logModelEvent(
            GTMModel(
                eventName = "view_item_list",
                itemListId = ITEM_LIST_ID,
                itemListName = ITEM_LIST_NAME,
                items = visibleItems.map { it.toGtmModel(null) }.toMutableList()
            )
        )
    }

    /** [position] is the 0-based row; the event carries it 1-based. */
    private fun BasketPromotionItems.toGtmModel(position: Int?) = GTMModel(
        productId = productId,
        itemId = productId,
        itemName = name,
        sellerId = sellerId,
        productSellerId = productSellerId,
        categoryId = categoryId,
        price = (discountedSalePrice ?: salePrice)?.value,
        listPrice = salePrice?.value,
        index = position?.plus(1),
        itemListId = ITEM_LIST_ID,
        itemListName = ITEM_LIST_NAME
    )

    private companion object {
        const val ITEM_LIST_ID = "basket_promotion"
        const val ITEM_LIST_NAME = "basket_promotion"
    }
}
