/*
 * Holds the optional product info messages shown by the update-basket bottom sheet.
 */
package tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.updateBasket

import tr.com.seldefen.pazarama.network.response.ProductInfoMessages

data class UpdateBasketBottomSheetUIModel(
    val productInfoMessages: ProductInfoMessages? = null
)
