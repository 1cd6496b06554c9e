/*
 * Maps each listing mode to the integer code held in type.
 */
package tr.com.seldefen.pazarama.network.request

enum class ListingFilterType(val type: Int) {
    NONE(0),
    BOTH_FILTERS_AND_PRODUCTS(1),
    ONLY_FILTERS(2),
    ONLY_PRODUCTS(3),
    ONLY_PRODUCTS_AND_QUICK_FILTERS(4)
}
