package tr.com.seldefen.pazarama.campaigns.contracts

import android.app.Activity
import tr.com.seldefen.pazarama.campaigns.ui.CampaignsFragment
import tr.com.seldefen.pazarama.contracts.FeatureCampaignsNavigation
import tr.com.seldefen.pazarama.listeners.NavigationListener

/**
 * Pushes the campaigns page on the current tab.
 */
class FeatureCampaignsNavigationImpl : FeatureCampaignsNavigation {
    override fun launch(from: Activity) {
        (from as? NavigationListener)?.navigate(CampaignsFragment.newInstance())
    }
}
