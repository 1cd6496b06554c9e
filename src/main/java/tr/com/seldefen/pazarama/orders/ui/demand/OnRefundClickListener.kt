package tr.com.seldefen.pazarama.orders.ui.demand

/**
 * Told by the refund details rows whenever a value that decides the continue button changes.
 */
interface OnRefundClickListener {
    fun goOnButtonVisibility()
}
