/*
 * Gives every list item a null content type, so no item is grouped by type.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import tr.com.seldefen.pazarama.network.request.DocumentObject

class ItemContentTypeFunction(private val items: List<DocumentObject>) {
    // Items have no content type.
    operator fun invoke(index: Int): Any? {
        // An out-of-range index still throws here, before null is returned.
        items[index]
        return null
    }
}
