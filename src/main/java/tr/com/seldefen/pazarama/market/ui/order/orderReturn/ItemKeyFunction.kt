/*
 * Turns an index-and-item key function into one that takes only the index, looking the item up in
 * the list.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import tr.com.seldefen.pazarama.network.request.DocumentObject

class ItemKeyFunction(private val key: (index: Int, item: DocumentObject) -> Any, private val items: List<DocumentObject>) {
    operator fun invoke(index: Int): Any = key(index, items[index])
}
