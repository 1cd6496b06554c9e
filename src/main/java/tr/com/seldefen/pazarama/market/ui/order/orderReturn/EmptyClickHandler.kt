/*
 * Captures an index and item so that a two-argument callback can be passed on as a no-argument
 * click action.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import tr.com.seldefen.pazarama.network.request.DocumentObject

class EmptyClickHandler(
    private val onEmptyClick: (Int, DocumentObject) -> Unit,
    private val index: Int,
    private val item: DocumentObject
) {
    fun invokeEmpty() {
        onEmptyClick(index, item)
    }
}
