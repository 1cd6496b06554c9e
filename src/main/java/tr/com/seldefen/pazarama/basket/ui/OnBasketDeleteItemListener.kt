package tr.com.seldefen.pazarama.basket.ui

/**
 * The three answers of the remove-item sheet.
 */
interface OnBasketDeleteItemListener {
    fun addToFavoriteAndDeleteItem()
    fun deleteOnly()
    fun cancel()
}
