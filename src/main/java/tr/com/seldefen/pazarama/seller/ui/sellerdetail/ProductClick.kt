package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener

/**
 * The part of a product card that was tapped on the seller pages.
 */
enum class ProductClick {
    DETAIL,
    ADD_WISHLIST,
    ADD_TO_BASKET,
    SELLER
}

/**
 * Passes the grid card's taps to one callback with the tapped part. The grid card has no seller
 * link, so SELLER never comes from it.
 */
fun productClickListener(onClick: (ProductModel, ProductClick) -> Unit) = object : ProductItemListener {
    override fun onItemClick(item: ProductModel, position: Int) = onClick(item, ProductClick.DETAIL)
    override fun onFavoriteClick(item: ProductModel, position: Int) = onClick(item, ProductClick.ADD_WISHLIST)
    override fun onAddBasketClick(item: ProductModel, position: Int) = onClick(item, ProductClick.ADD_TO_BASKET)
}
