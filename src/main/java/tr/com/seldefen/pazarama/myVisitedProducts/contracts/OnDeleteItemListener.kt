/*
 * Callbacks for the two delete choices: favorite then delete, or delete only.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.contracts

interface OnDeleteItemListener {
    fun addToFavoriteAndDeleteItem()
    fun deleteOnly()
}
