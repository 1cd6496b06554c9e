/*
 * Routes requests to open the avm screens, each added to the back stack. Fragment callers pass a
 * child location and title, and the screen opens through the fragment's navigationListener.
 * Activity callers pass a seoUrl, and the screen opens through PzBaseActivity.navigate.
 */
package tr.com.seldefen.pazarama.avm.contracts

import android.app.Activity
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.avm.ui.FlavorsFragment
import tr.com.seldefen.pazarama.avm.ui.ShopsFragment
import tr.com.seldefen.pazarama.contracts.FeatureAvmNavigation
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

/**
 * Open Feature APIs in an encapsulated way
 */
class FeatureAvmNavigationImpl : FeatureAvmNavigation {

    override fun launchFlavors(from: Fragment, childLocation: Int, title: String, fromSeeAll: Boolean) {
        // The when has no else branch, so a Fragment that is not a PzBaseFragment opens nothing.
        when (from) {
            is PzBaseFragment -> from.navigationListener.navigate(FlavorsFragment.newInstance(childLocation, title, fromSeeAll = fromSeeAll), addToBackStack = true)
        }
    }

    override fun launchShop(from: Fragment, childLocation: Int?, title: String?) {
        when (from) {
            is PzBaseFragment -> from.navigationListener.navigate(ShopsFragment.newInstance(childLocation, title), addToBackStack = true)
        }
    }

    override fun launchFlavors(from: Activity, seoUrl: String?) {
        when (from) {
            is PzBaseActivity -> from.navigate(FlavorsFragment.newInstance(seoUrl = seoUrl), addToBackStack = true)
        }
    }

    override fun launchShop(from: Activity, seoUrl: String?, title: String?) {
        // A null title is turned into an empty string before it reaches ShopsFragment.
        when (from) {
            is PzBaseActivity -> from.navigate(ShopsFragment.newInstance(seoUrl = seoUrl, title = title.orEmpty()), addToBackStack = true)
        }
    }
}
