/*
 * Captures an index and item so that the delete callback can be passed on as a no-argument click
 * action.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import tr.com.seldefen.pazarama.network.request.DocumentObject

class PhotoDeleteHandler(
    private val onPhotoDeleteClick: (Int, DocumentObject) -> Unit,
    private val index: Int,
    private val item: DocumentObject
) {
    fun invokeDelete() {
        onPhotoDeleteClick(index, item)
    }
}
