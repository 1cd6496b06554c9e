/*
 * Lets a hosting screen show or hide its bottom bar on demand.
 */
package tr.com.seldefen.pazarama.market.ui

interface HomeActions {
    fun changeBottomBarVisibility(isVisible: Boolean)
}
