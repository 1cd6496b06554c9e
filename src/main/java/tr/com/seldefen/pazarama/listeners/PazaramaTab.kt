/*
 * Lists the tabs that NavigationListener.navigateTab can switch to.
 */
package tr.com.seldefen.pazarama.listeners

enum class PazaramaTab {
    HOME,
    CATEGORIES,
    PROFILE,
    PIVHOME,
    PIVPAST,
    BASKET,
    FAVORITES,
    ;
}
