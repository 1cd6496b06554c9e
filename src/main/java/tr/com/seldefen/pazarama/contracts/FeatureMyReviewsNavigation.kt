package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FeatureMyReviewsNavigation {
    fun launchMyReviewsFragment(from: FragmentActivity, currentTabIndex: Int)
    fun launchMyReviewsFragment(from: Fragment, currentTabIndex: Int)
}
