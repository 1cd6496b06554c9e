package tr.com.seldefen.pazarama.market.composables.product

/**
 * Which quantity control a product shows: add button (EMPTY), the count alone (COLLAPSED), delete
 * and plus (SINGLE, at the minimum amount), minus and plus (MULTIPLE).
 */
enum class QuantityViewState {
    EMPTY,
    COLLAPSED,
    SINGLE,
    MULTIPLE
}
