/*
 * Declares that implementers expose their horizontal product item adapters as a list.
 */
package tr.com.seldefen.pazarama.banner.adapters

interface ProductListItemAdapter {
    val productItemAdapter: List<HomeProductListHorizontalItemAdapter>
}
