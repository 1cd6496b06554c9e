package tr.com.seldefen.analytics.dataroid

import tr.com.seldefen.pazarama.network.response.ProductModel

/**
 * An add_to_wishlist event for [product]. The list it was picked from (name, id, category
 * hierarchy) comes from [cartItem], the earlier cart entry of the same seller, when there is one.
 */
fun sendAddToWishlistGtm(product: ProductModel, cartItem: GTMModel?) {
    GoogleFirebaseTagManager.getInstance().logAddToWishlist(
        GTMModel(
            productId = product.id,
            itemId = product.id,
            itemName = product.name,
            sellerId = product.sellerId,
            itemBrand = product.brandDto?.name,
            groupCode = product.groupCode,
            stockCount = product.stockCount,
            index = product.position,
            price = product.analyticsValue,
            listPrice = product.listPrice?.value,
            discount = product.analyticsDiscount,
            value = product.analyticsValue,
            itemListName = cartItem?.itemListName,
            itemListId = cartItem?.itemListId,
            categoryData = cartItem?.categoryData,
        )
    )
}
