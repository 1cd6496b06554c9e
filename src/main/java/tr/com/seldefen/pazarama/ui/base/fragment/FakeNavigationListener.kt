/*
 * Implements NavigationListener with empty bodies, so each of its five calls returns at once and
 * changes nothing.
 */
package tr.com.seldefen.pazarama.ui.base.fragment

import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen

// No-op NavigationListener; every navigation request is ignored.
internal class FakeNavigationListener: NavigationListener {
    override fun navigate(fragment: Fragment, tag: String?, isAdding: Boolean) {

    }

    override fun onBackPressed() {
    }

    override fun navigateHome() {

    }

    override fun navigateBack(tag: String) {

    }

    /**
     * Tab, target and reset are all ignored; even a true reset clears nothing.
     */
    override fun navigateTab(tab: PazaramaTab, target: PazaramaTabTargetScreen, reset: Boolean) {

    }
}
