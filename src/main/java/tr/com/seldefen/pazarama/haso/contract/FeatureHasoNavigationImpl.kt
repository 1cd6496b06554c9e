/*
 * Opens PzHasoMyLimitFragment, built with the isFromPayment flag, from either a fragment or an
 * activity. Each overload hands the new fragment to the caller's own navigation: a fragment's
 * navigationListener or an activity's navigate.
 */
package tr.com.seldefen.pazarama.haso.contract

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.haso.ui.myLimit.PzHasoMyLimitFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureHasoNavigationImpl : FeatureHasoNavigation {
    override fun launchHasoLimit(from: Fragment, isFromPayment: Boolean) {
        // Only a PzBaseFragment caller navigates; any other Fragment matches no branch, so the
        // call does nothing.
        when (from) {
            is PzBaseFragment -> {
                from.navigationListener.navigate(PzHasoMyLimitFragment.newInstance(isFromPayment))
            }
        }
    }

    override fun launchHasoLimit(from: FragmentActivity, isFromPayment: Boolean) {
        // Likewise, an activity that is not a PzBaseActivity is ignored.
        when (from) {
            is PzBaseActivity -> {
                from.navigate(PzHasoMyLimitFragment.newInstance(isFromPayment))
            }
        }
    }
}
