/*
 * A key selector that returns null for every item, whatever its value.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
