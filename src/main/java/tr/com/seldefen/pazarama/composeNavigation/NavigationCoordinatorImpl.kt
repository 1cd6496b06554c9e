/*
 * Queues navigation commands in a buffered channel for a collector to consume, and keeps the
 * current route and tab in state flows that start as null. navigate sends its command as given,
 * the other suspend methods wrap their arguments in the matching command before sending, and the
 * setters write straight to the state flows.
 */
package tr.com.seldefen.pazarama.composeNavigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class NavigationCoordinatorImpl : NavigationCoordinator {
    
    /**
     * With Channel.BUFFERED, send returns without waiting for a collector until the buffer fills,
     * and only then suspends.
     */
    private val _navigationCommands = Channel<NavigationCommand>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each command to just one collector, and a command once received is not
     * replayed.
     */
    override val navigationCommands: Flow<NavigationCommand> = _navigationCommands.receiveAsFlow()
    
    private val _currentRoute = MutableStateFlow<String?>(null)
    override val currentRoute: StateFlow<String?> = _currentRoute
    
    private val _currentTab = MutableStateFlow<String?>(null)
    override val currentTab: StateFlow<String?> = _currentTab
    
    override suspend fun navigate(command: NavigationCommand) {
        _navigationCommands.send(command)
    }
    
    override suspend fun navigateTo(
        destination: NavigationDestination,
        popUpTo: String?,
        inclusive: Boolean,
        singleTop: Boolean
    ) {
        _navigationCommands.send(NavigationCommand.Navigate(destination, popUpTo, inclusive, singleTop))
    }
    
    override suspend fun navigateBack(route: String?, inclusive: Boolean) {
        _navigationCommands.send(NavigationCommand.NavigateBack(route, inclusive))
    }

    override suspend fun replace(destination: NavigationDestination) {
        _navigationCommands.send(NavigationCommand.Replace(destination))
    }

    override fun setCurrentTab(tabRoute: String) {
        _currentTab.value = tabRoute
    }
    
    override fun updateCurrentRoute(route: String) {
        _currentRoute.value = route
    }
}
