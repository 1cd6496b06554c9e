/*
 * Contract for issuing navigation as a stream of commands while tracking the current route and
 * tab. The suspend methods emit commands for a collector to act on, and the two plain setters
 * record which route and tab are current.
 */
package tr.com.seldefen.pazarama.composeNavigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface NavigationCoordinator {
    val navigationCommands: Flow<NavigationCommand>
    val currentRoute: StateFlow<String?>
    val currentTab: StateFlow<String?>
    
    suspend fun navigate(command: NavigationCommand)
    suspend fun navigateTo(
        destination: NavigationDestination,
        popUpTo: String? = null,
        inclusive: Boolean = false,
        singleTop: Boolean = false
    )
    suspend fun navigateBack(route: String? = null, inclusive: Boolean)
    suspend fun replace(destination: NavigationDestination)
    fun setCurrentTab(tabRoute: String)
    fun updateCurrentRoute(route: String)
}
