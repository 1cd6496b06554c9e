package tr.com.seldefen.pazarama.composeNavigation

/**
 * The arguments a destination takes: NavigationManager writes them into the route as JSON and
 * reads them back with their serializer.
 */
interface NavigationParams
