/*
 * Turns an item-based content-type function into an index-based one through items[i]; an index
 * outside the list throws.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

class ItemContentTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
