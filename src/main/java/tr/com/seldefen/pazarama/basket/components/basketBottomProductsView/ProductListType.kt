/*
 * Gives each basket tab its empty-state icon, its remote text keys and the bundled string
 * resources that setEmptyArea shows. Only FAVORITE has a second message line; for PREVIOUS, both
 * second-line members return null.
 */
package tr.com.seldefen.pazarama.basket.components.basketBottomProductsView

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R

enum class ProductListType {
    FAVORITE,
    PREVIOUS;

    /**
     * These getters read PzDataManager on every access, so they reflect its current text keys.
     */
    val defaultTitleKey: String
        get() = when (this) {
            FAVORITE -> PzDataManager.pazaramaAppTextKeys.BASKET_TEXT_EMPTY_FAVORITE_PRODUCTS
            PREVIOUS -> PzDataManager.pazaramaAppTextKeys.BASKET_TEXT_EMPTY_PREV_PRODUCTS
        }

    val defaultTitle2Key: String?
        get() = when (this) {
            FAVORITE -> PzDataManager.pazaramaAppTextKeys.BASKET_TEXT_EMPTY_FAVORITES_DESC
            PREVIOUS -> null
        }

    val image: Int
        get() = when (this) {
            FAVORITE -> R.drawable.pz_ic_heart_outlined
            PREVIOUS -> R.drawable.pz_ic_refresh
        }

    val title: Int
        get() = when (this) {
            FAVORITE -> tr.com.seldefen.pazarama.basket.R.string.pz_basket_favorite_products_empty_message
            PREVIOUS -> tr.com.seldefen.pazarama.basket.R.string.pz_basket_previously_added_products_empty_message
        }

    val title2: Int?
        get() = when (this) {
            FAVORITE -> tr.com.seldefen.pazarama.basket.R.string.pz_basket_favorite_products_empty_message_2
            PREVIOUS -> null
        }
}
