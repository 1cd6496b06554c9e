/*
 * Search kinds, each carrying the string form held in value.
 */
package tr.com.seldefen.pazarama.network.response

enum class SearchType(val value: String) {
    CATEGORY("Category"),
    BRAND("Brand"),
    SEARCH("Search"),
    MAXIMUM("MaximumMobil"),
    SELLER("Seller"),
    DEEPLINK("DeepLink")
}
