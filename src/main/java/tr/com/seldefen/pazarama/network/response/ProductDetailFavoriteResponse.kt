/*
 * Pairs a set of ID strings, without duplicates, with an isProductDetail flag.
 */
package tr.com.seldefen.pazarama.network.response

data class ProductDetailFavoriteResponse(
    val favotireIds: Set<String>,
    val isProductDetail: Boolean
)
