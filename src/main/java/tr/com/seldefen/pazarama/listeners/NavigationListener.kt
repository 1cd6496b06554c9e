/*
 * Declares the navigation callbacks a host implements: pushing a fragment, going home, switching
 * to a tab with an optional target screen, and going back by tag.
 */
package tr.com.seldefen.pazarama.listeners

import androidx.fragment.app.Fragment

interface NavigationListener {
    fun navigate(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = false)
    fun navigateHome()
    fun navigateTab(
        tab: PazaramaTab,
        target: PazaramaTabTargetScreen = PazaramaTabTargetScreen.None,
        reset: Boolean = true
    )

    fun onBackPressed()
    fun navigateBack(tag: String)
}
