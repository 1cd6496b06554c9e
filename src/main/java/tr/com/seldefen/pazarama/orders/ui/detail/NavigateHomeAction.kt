package tr.com.seldefen.pazarama.orders.ui.detail

/** Navigates home through the fragment. */
internal class NavigateHomeAction(private val fragment: OrderDetailFragment) : () -> Unit {
    /**
     * Holds the fragment itself, so this action should not outlive it.
     */
    override fun invoke() = fragment.navigateHome()
}
