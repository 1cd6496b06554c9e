/*
 * Callbacks for item events; each defaults to a no-op, so implementers override selectively.
 */
package tr.com.seldefen.pazarama.composables

interface ItemActions<T> {
    fun onAddToCart(item: T) {}
    fun onDelete(item: T) {}
    fun onFavoriteToggle(item: T) {}
    fun onItemClick(item: T) {}
    fun onRemoveFromCart(item: T) {}
    fun onShare(item: T) {}
}
