/*
 * Three loading states for the coupon screen: two loading variants and dismissal.
 */
package tr.com.seldefen.pazarama.basket.ui.coupon

enum class CouponsLoadingState {
    LOADING,
    LOADING_TRANSPARENT,
    DISMISS
}
