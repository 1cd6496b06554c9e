/*
 * Navigation events from the profile screen; only NavigateMenu carries data: an optional deeplink.
 */
package tr.com.seldefen.pazarama.market.ui.profile

sealed interface ProfileNavigationEvent {

    data class NavigateMenu(val deeplinkAddress: String? = null) : ProfileNavigationEvent

    object OnNavigateBack : ProfileNavigationEvent

    object PlusWarningOnClose : ProfileNavigationEvent
}
