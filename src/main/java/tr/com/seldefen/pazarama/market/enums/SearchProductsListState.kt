/*
 * Two states of a search product list: empty, or items shown.
 */
package tr.com.seldefen.pazarama.market.enums

enum class SearchProductsListState {
    EMPTY,
    SHOW,
}
