/*
 * Holds one process-wide basket navigation id, null until setNavId stores it.
 */
package tr.com.seldefen.pazarama.basket.ui

object BasketDataHolder {
    var navId: Int? = null
        private set

    fun setNavId(basketNavId: Int) {
        navId = basketNavId
    }
}
