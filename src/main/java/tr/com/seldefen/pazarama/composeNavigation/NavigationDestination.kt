/*
 * Names a navigation target by route, with optional Bundle arguments that default to null.
 */
package tr.com.seldefen.pazarama.composeNavigation

import android.os.Bundle

interface NavigationDestination {
    val route: String
    val arguments: Bundle? get() = null
}
