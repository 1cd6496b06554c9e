package tr.com.seldefen.analytics.dataroid

import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.Seller

/**
 * One item of a product-list event for another seller of an ordered product: the product comes
 * from the order line, the seller and its prices from this offer. [index] is the 1-based place in
 * the list.
 */
fun Seller.mapToGtmModel(orderProduct: OrderProductNew?, index: Int): GTMModel = GTMModel(
    productId = orderProduct?.product?.productId,
    itemId = orderProduct?.product?.productId,
    itemName = orderProduct?.product?.name,
    itemBrand = orderProduct?.product?.brandName,
    itemVariant = orderProduct?.product?.variantOptionDisplay,
    categoryId = orderProduct?.product?.categoryId,
    sellerId = sellerId,
    sellerName = sellerName,
    productSellerId = productSellerId,
    price = salePrice?.value,
    listPrice = listPrice?.value,
    index = index,
)
