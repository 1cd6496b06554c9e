/*
 * Callbacks a product list raises for basket, favorite and item taps, each with the product and
 * its position.
 */
package tr.com.seldefen.pazarama.sharedPlatform.adapter.product

import tr.com.seldefen.pazarama.network.response.ProductModel

interface ProductItemListener {
    fun onAddBasketClick(item: ProductModel, position: Int)
    fun onFavoriteClick(item: ProductModel, position: Int)
    fun onItemClick(item: ProductModel, position: Int)
}
