/*
 * Lists the basket screen's loading states, including a dismissed state.
 */
package tr.com.seldefen.pazarama.basket.ui

enum class BasketLoadingState {
    LOADING, LOADING_TRANSPARENT, DISMISS
}
