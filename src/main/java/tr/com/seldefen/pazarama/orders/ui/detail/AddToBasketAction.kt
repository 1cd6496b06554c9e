package tr.com.seldefen.pazarama.orders.ui.detail

import tr.com.seldefen.pazarama.network.response.OrderProductNew

/** Adds an order product to the basket. */
internal class AddToBasketAction(private val fragment: OrderDetailFragment) :
    (OrderProductNew) -> Unit {
    /**
     * Forwards the product unchanged.
     */
    override fun invoke(product: OrderProductNew) = fragment.addToBasket(product)
}
