package tr.com.seldefen.pazarama.orders.ui.detail

import tr.com.seldefen.pazarama.network.response.OrderSeller

/** Opens the "ask seller" screen for the given seller. */
internal class AskSellerAction(private val fragment: OrderDetailFragment) :
    (OrderSeller, Boolean) -> Unit {
    /**
     * Both arguments are forwarded unchanged and in the same order.
     */
    override fun invoke(seller: OrderSeller, hasGiftRequest: Boolean) =
        fragment.navigateToAskSellerFragment(seller, hasGiftRequest)
}
