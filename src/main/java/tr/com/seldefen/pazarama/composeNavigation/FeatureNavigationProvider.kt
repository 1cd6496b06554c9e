package tr.com.seldefen.pazarama.composeNavigation

/**
 * Interface for feature-specific navigation registration
 */
interface FeatureNavigationProvider {
    
    /**
     * List of destinations handled by this feature
     */
    fun getDestinations(): List<NavigationDestination>
    
    /**
     * Optional: Bottom navigation destinations for this feature
     */
    fun getBottomNavigationDestinations(): List<BottomNavigationDestination> = emptyList()
}
