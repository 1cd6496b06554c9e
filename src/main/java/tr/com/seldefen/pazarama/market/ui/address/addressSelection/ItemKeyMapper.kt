/*
 * Turns an item key selector into an index-based one through items[i]; an out-of-range index
 * throws.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

class ItemKeyMapper(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(items[i])
}
