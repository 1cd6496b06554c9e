package tr.com.seldefen.pazarama.orders.ui.detail

/** Re-fetches the order detail from the view model. */
internal class OrderDetailReloadAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    /**
     * Every invocation calls getOrderDetail again. No state is kept between calls.
     */
    override fun invoke() = viewModel.getOrderDetail()
}
