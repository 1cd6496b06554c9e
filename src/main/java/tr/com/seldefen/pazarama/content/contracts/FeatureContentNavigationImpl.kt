package tr.com.seldefen.pazarama.content.contracts

import android.app.Activity
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.content.ui.ContentListFragment
import tr.com.seldefen.pazarama.content.ui.detail.ContentDetailFragment
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.listeners.NavigationListener

/**
 * Pushes the content list or a content page on the current tab. A page is found by its id or by
 * its slug.
 */
class FeatureContentNavigationImpl : FeatureContentNavigation {

    override fun launch(from: Activity, slugIdentifier: String?, slugServerIdentifier: String?) {
        (from as? NavigationListener)?.navigate(ContentListFragment.newInstance(slugIdentifier, slugServerIdentifier))
    }

    override fun launchDetail(from: Activity, slugIdentifier: String?, slugServerIdentifier: String?) {
        (from as? NavigationListener)?.navigate(ContentDetailFragment.newInstance(slugIdentifier, slugServerIdentifier))
    }

    override fun launchDetail(fragment: Fragment, contentId: String?, title: String?) {
        (fragment.activity as? NavigationListener)?.navigate(ContentDetailFragment.newInstance(contentId, title))
    }

    override fun launchDetail(fragment: Fragment, isOpportunity: Boolean?, url: String?, isAdding: Boolean) {
        (fragment.activity as? NavigationListener)?.navigate(ContentDetailFragment.newInstance(isOpportunity, url), addToBackStack = isAdding)
    }
}
