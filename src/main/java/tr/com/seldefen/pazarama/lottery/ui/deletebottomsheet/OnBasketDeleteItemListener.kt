package tr.com.seldefen.pazarama.lottery.ui.deletebottomsheet

/**
 * Outcome of the ticket deletion sheet: keep the ticket (cancel) or remove it.
 */
interface OnBasketDeleteItemListener {
    fun cancel()
    fun deleteOnly()
}
