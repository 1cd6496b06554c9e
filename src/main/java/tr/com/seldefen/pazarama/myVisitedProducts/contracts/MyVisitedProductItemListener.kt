/*
 * Receives taps on a visited-product row, with the product and its position.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.contracts

import tr.com.seldefen.pazarama.network.response.ProductModel

interface MyVisitedProductItemListener {
    fun onItemClick(item: ProductModel, position: Int)
    fun onDeleteClick(item: ProductModel, position: Int)
}
