/*
 * Opens MyReviewsFragment on a chosen tab, from either an activity or a fragment, by handing a new
 * instance to a NavigationListener. Each overload does nothing when the caller is not the matching
 * Pz base type.
 */
package tr.com.seldefen.pazarama.myReviews.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeatureMyReviewsNavigation
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.myReviews.ui.MyReviewsFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureMyReviewsNavigationImpl: FeatureMyReviewsNavigation {

    override fun launchMyReviewsFragment(from: FragmentActivity, currentTabIndex: Int) {
        if (from is PzBaseActivity) {
            (from as NavigationListener).navigate(
                MyReviewsFragment.newInstance(selectedTab = currentTabIndex)
            )
        }
    }

    override fun launchMyReviewsFragment(from: Fragment, currentTabIndex: Int) {
        if (from is PzBaseFragment) {
            // The is-check smart-casts from, giving access to the fragment's navigationListener.
            from.navigationListener.navigate(
                MyReviewsFragment.newInstance(selectedTab = currentTabIndex)
            )
        }
    }
}
