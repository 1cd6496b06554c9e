/*
 * Suspending contract for tab switches and back navigation, optionally to a given route.
 */
package tr.com.seldefen.pazarama.composeNavigation

/**
 * Navigator interface
 */
interface BaseNavigator {
    suspend fun navigateTab(destination: NavigationDestination)
    suspend fun navigateToBack(route: String? = null,inclusive: Boolean = false)
}
