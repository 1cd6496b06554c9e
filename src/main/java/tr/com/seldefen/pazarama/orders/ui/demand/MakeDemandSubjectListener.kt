package tr.com.seldefen.pazarama.orders.ui.demand

import tr.com.seldefen.pazarama.network.response.OrderProductNew

/**
 * Told by the request subject sheet once the request has been sent: its number, subject and text,
 * and the product and seller it was about.
 */
interface MakeDemandSubjectListener {
    fun onDemandSubjectClick(
        requestNo: String,
        message: String,
        requestSubject: String,
        requestDescription: String,
        orderItem: OrderProductNew,
        sellerName: String,
        shipmentCode: String?
    )
}
