/*
 * A process-wide singleton of mutable fields, so every caller reads and overwrites the same
 * values.
 */
package tr.com.seldefen.pazarama.basket.model

object IncrementedBasketItem {
    var lastIncrementedItem: BasketItemItemModel? = null
    var shouldMinusOnequantity = false
    var totalItemCount = 0
}
