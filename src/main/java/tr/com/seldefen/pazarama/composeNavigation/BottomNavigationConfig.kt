package tr.com.seldefen.pazarama.composeNavigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Navigation bar konfigürasyonu
 */
data class BottomNavigationConfig(
    val items: List<BottomNavigationDestination>,
    val showLabels: Boolean = true,
    val alwaysShowLabel: Boolean = true
)

/**
 * Generic bottom navigation wrapper that automatically handles navigation logic.
 * Manages different behavior for selected and unselected destinations.
 * 
 * This composable should be placed outside of NavGraph and will automatically
 * detect the current destination from the NavController.
 * 
 * @param navController NavHostController to handle navigation and state
 * @param config Configuration containing all bottom nav settings
 * @param modifier Modifier for the NavigationBar
 * @param containerColor Background color of the bottom bar
 * @param contentColor Content color of the bottom bar
 * @param customIcon Custom icon composable for each destination
 * @param customLabel Custom label composable for each destination
 * @param onItemClick Custom click handler (bypasses default behavior if provided)
 * @param customItemColors Colors for nav bar items
 */
@Composable
fun AppBottomNavigation(
    navController: NavHostController,
    config: BottomNavigationConfig,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    customIcon: @Composable (BottomNavigationDestination, Boolean) -> Unit = { destination, isSelected ->
        DefaultBottomNavIcon(destination, isSelected)
    },
    customLabel: @Composable (BottomNavigationDestination, Boolean) -> Unit = { destination, _ ->
        Text(destination.title)
    },
    onItemClick: ((BottomNavigationDestination) -> Unit)? = null,
    customItemColors: NavigationBarItemColors = NavigationBarItemDefaults.colors()
) {
    // Reading this as state recomposes the bar after every navigation, so the selected item
    // follows the back stack.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    
    NavigationBar(
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor
    ) {
        // Items are drawn in list order.
        config.items.forEach { destination ->
            BottomNavigationItem(
                destination = destination,
                currentDestination = currentDestination,
                controller = navController,
                showLabels = config.showLabels,
                alwaysShowLabel = config.alwaysShowLabel,
                customIcon = customIcon,
                customLabel = customLabel,
                onItemClick = onItemClick,
                itemColors = customItemColors
            )
        }
    }
}

/**
 * Renders individual bottom navigation items with smart click handling.
 * Uses different navigation strategies for selected vs unselected destinations.
 */
@Composable
private fun RowScope.BottomNavigationItem(
    destination: BottomNavigationDestination,
    currentDestination: androidx.navigation.NavDestination?,
    controller: NavHostController,
    showLabels: Boolean,
    alwaysShowLabel: Boolean,
    customIcon: @Composable (BottomNavigationDestination, Boolean) -> Unit,
    customLabel: @Composable (BottomNavigationDestination, Boolean) -> Unit,
    onItemClick: ((BottomNavigationDestination) -> Unit)?,
    itemColors: NavigationBarItemColors
) {
    // Check if current route matches the bottom nav destination
    val isSelected = currentDestination?.route == destination.route
    
    NavigationBarItem(
        selected = isSelected,
        onClick = {
            when {
                // Custom click handler takes precedence
                onItemClick != null -> onItemClick(destination)
                
                // Unselected destinations use popUpTo strategy
                !isSelected -> {
                    // Popping to the graph's start destination keeps the back stack from growing
                    // with each tab switch. saveState keeps the stack of the tab being left, and
                    // restoreState brings a tab's saved stack back when it is reopened.
                    controller.navigate(destination.route) {
                        popUpTo(controller.graph.findStartDestination().id) {
                            saveState = true
                        }
                        // Prevents a second copy of the tab's root when it is already on top.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
                
                // Re-selecting the current tab pops back to its root
                else -> controller.popBackStack(destination.route, false)
            }
        },
        icon = {
            customIcon(destination, isSelected)
        },
        label = if (showLabels) {
            { customLabel(destination, isSelected) }
        } else null,
        alwaysShowLabel = alwaysShowLabel,
        colors = itemColors
    )
}

/**
 * Default icon implementation for bottom navigation items.
 * Shows selected icon if available and item is selected, otherwise shows default icon.
 */
@Composable
internal fun DefaultBottomNavIcon(
    destination: BottomNavigationDestination,
    isSelected: Boolean
) {
    // The `!!` is needed because an interface property with a getter cannot be smart-cast after
    // the null check.
    val iconResource = if (isSelected && destination.selectedIconRes != null) {
        destination.selectedIconRes!!
    } else {
        destination.iconRes
    }

    Icon(
        painter = painterResource(iconResource),
        contentDescription = destination.title
    )
}
fun getActiveTab(
    currentRoute: String?,
    bottomNavRoutes: List<BottomNavigationDestination>
): BottomNavigationDestination? {
    // With no current route there is no active tab.
    if (currentRoute == null) return null
    // The first list item whose route is a prefix of the base current route wins, so list order
    // matters. For example, a base route "orders/detail" matches a tab with route "orders".
    return bottomNavRoutes.firstOrNull { bottomNavItem ->
        val bottomNavRoute = bottomNavItem.route
        val baseCurrentRoute = NavigationManager.extractBaseRoute(currentRoute)
        baseCurrentRoute.startsWith(bottomNavRoute)
    }
}
fun shouldShowBottomBar(
    currentRoute: String?,
    bottomNavRoutes: List<String>
): Boolean {
    // A null route hides the bar.
    if (currentRoute == null) return false
    val baseCurrentRoute = NavigationManager.extractBaseRoute(currentRoute)
    
    // Both sides are reduced to their base route so that route arguments do not stop a match.
    return bottomNavRoutes.any { bottomNavRoute ->
        val baseBottomNavRoute = NavigationManager.extractBaseRoute(bottomNavRoute)
        // The match here is exact, unlike the prefix match in getActiveTab. The bar shows only on
        // a tab's own route, not on screens beneath it.
        baseCurrentRoute == baseBottomNavRoute
    }
}
