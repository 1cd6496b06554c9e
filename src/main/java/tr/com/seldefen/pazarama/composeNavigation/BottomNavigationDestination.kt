package tr.com.seldefen.pazarama.composeNavigation

/**
 * Interface that destinations must implement to be used with the bottom navigation wrapper.
 * Extends [NavigationDestination] to integrate with the navigation system.
 * Icon rendering is handled by the composable that uses these configs.
 */
interface BottomNavigationDestination : NavigationDestination {
    /**
     * Resource id for the icon to display when this destination is not selected.
     */
    val iconRes: Int

    /**
     * Resource id for the icon to display when this destination is selected.
     * If null, [iconRes] will be used for both states.
     */
    val selectedIconRes: Int?
        get() = null

    /**
     * Display title for the bottom navigation item.
     */
    val title: String
}
