/*
 * Hosts a screen that opens a deeplink URL and keeps the user inside this activity while they move
 * through it. A caller builds the launch intent with newIntent. onCreate sets the fragment
 * container id, then navigates to the parsed URL, or finishes at once when the URL is empty. Back
 * presses go first to the top fragment, then pop the back stack, and close the activity once one
 * entry or fewer remains.
 */
package tr.com.seldefen.pazarama.market.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.deeplinkmanager.navigateTarget
import tr.com.seldefen.pazarama.extensions.argument
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class DeeplinkNavigationActivity : PzBaseActivity(R.layout.pz_market_activity_deep_link), NavigationListener {
    private val url: String by argument(KEY_DEEPLINK_URL, "")

    companion object {
        private const val KEY_DEEPLINK_URL = "KEY_DEEPLINK_URL"
        fun newIntent(context: Context, url: String? = null) =
            Intent(context, DeeplinkNavigationActivity::class.java).apply {
                putExtra(KEY_DEEPLINK_URL, url)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before navigation starts, because onBackPressed finds the visible fragment by this
        // id.
        currentFragmentId = R.id.container
        startNavigation()
    }

    private fun startNavigation() {
        if (url.isNotEmpty()) {
            navigateDeeplink(Uri.parse(url))
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        val fragMan = supportFragmentManager
        val fragment = fragMan?.findFragmentById(currentFragmentId)
        // A fragment may consume back only while more than one entry exists, so back on the last
        // screen always closes the activity.
        if (fragMan.backStackEntryCount > 1
            && fragment != null && fragment is PzBaseFragment
            && fragment.onBackPressed()
        )
            return
        if (fragMan.backStackEntryCount > 1) {
            fragMan.popBackStack()
            return
        } else if (fragMan.backStackEntryCount <= 1) {
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun navigateTab(
        tab: PazaramaTab,
        target: PazaramaTabTargetScreen,
        reset: Boolean
    ) {
        navigateTarget(target)
    }
}
