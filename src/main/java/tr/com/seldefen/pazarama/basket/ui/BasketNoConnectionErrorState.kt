/*
 * A single shared basket error state for no connection, built from a fixed message and true.
 */
package tr.com.seldefen.pazarama.basket.ui

object BasketNoConnectionErrorState : BasketErrorState(
    "Bağlantınız Bulunmamaktadır",
    true
)
