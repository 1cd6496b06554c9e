/*
 * Maps product tag locations to the integer codes 1, 2 and 3 held in value.
 */
package tr.com.seldefen.pazarama.network.request

enum class MarketProductTagsLocationType(val value: Int) {
    ProductList(1),
    ProductDetail(2),
    Banner(3)
}
