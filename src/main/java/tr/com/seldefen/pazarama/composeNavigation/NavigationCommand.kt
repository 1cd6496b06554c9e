/*
 * Describes, as immutable values, the navigation requests a coordinator sends. Navigate carries a
 * destination plus back-stack options, PopUpTo and NavigateBack name a route to pop to, and
 * Replace swaps in a destination.
 */
package tr.com.seldefen.pazarama.composeNavigation

import androidx.compose.runtime.Immutable

@Immutable
sealed class NavigationCommand {
    data class Navigate(
        val destination: NavigationDestination,
        val popUpTo: String? = null,
        val inclusive: Boolean = false,
        val singleTop: Boolean = false
    ) : NavigationCommand()

    data class PopUpTo(
        val route: String,
        val inclusive: Boolean = false
    ) : NavigationCommand()

    data class NavigateBack(
        val route: String? = null,
        val inclusive: Boolean = false
    ) : NavigationCommand()

    data class Replace(
        val destination: NavigationDestination
    ) : NavigationCommand()
}
