package tr.com.seldefen.pazarama.orders.ui.cancelOrder

/**
 * What the partial cancel list asks of its screen: whether any product is already chosen, and
 * where to show why a product cannot be chosen.
 */
interface OnProductClickListener {
    fun isAnyProductSelected(): Boolean

    fun onErrorMessage(message: String)
}
