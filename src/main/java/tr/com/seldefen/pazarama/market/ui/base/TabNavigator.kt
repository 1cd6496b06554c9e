/*
 * Lets a caller request a switch to the tab named by a route string.
 */
package tr.com.seldefen.pazarama.market.ui.base

interface TabNavigator {
    fun selectTab(route: String)
}
