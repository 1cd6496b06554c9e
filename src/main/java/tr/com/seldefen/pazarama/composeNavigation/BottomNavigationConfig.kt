package tr.com.seldefen.pazarama.composeNavigation

/**
 * Navigation bar konfigürasyonu
 */
data class BottomNavigationConfig(
    val items: List<BottomNavigationDestination>,
    val showLabels: Boolean = true,
    val alwaysShowLabel: Boolean = true
)
