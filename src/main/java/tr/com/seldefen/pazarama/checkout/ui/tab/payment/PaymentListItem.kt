/*
 * Models the rows of a payment list: a single Header object, and PaymentItem rows that pair a
 * payment type with its dataPosition index.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import tr.com.seldefen.pazarama.network.response.PaymentTypes

internal sealed class PaymentListItem {
    object Header : PaymentListItem()

    data class PaymentItem(
        val paymentType: PaymentTypes,
        val dataPosition: Int
    ) : PaymentListItem()

}
