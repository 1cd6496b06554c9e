/*
 * Defines the three kinds of product-grid cell: a sub-category header, a single product, or an
 * empty row that holds no data.
 */
package tr.com.seldefen.pazarama.market.composables.product

import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.models.market.MarketSubCategory

sealed class GridItem {
    data object EmptyRow : GridItem()
    data class Header(val subCategory: MarketSubCategory) : GridItem()
    data class Product(val product: MarketProduct) : GridItem()
}
