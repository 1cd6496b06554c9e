package tr.com.seldefen.pazarama.orders.ui.detail

/** Requests the invoice link for the given value. */
internal class InvoiceLinkAction(private val viewModel: OrderDetailViewModel) : (String?) -> Unit {
    /**
     * A null orderNumber is passed through as is, and getInvoiceLink decides how to handle it.
     */
    override fun invoke(orderNumber: String?) = viewModel.getInvoiceLink(orderNumber)
}
