/*
 * Carries out the seller navigation contract by opening SellerDetailFragment. Every entry point
 * checks what kind of host it got and navigates only from the app's base activity or base
 * fragment. For any other host the call does nothing. The fragment entry points use the fragment's
 * navigationListener, while the activity entry point casts the activity to NavigationListener.
 */
package tr.com.seldefen.pazarama.seller.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.seller.ui.sellerdetail.SellerDetailFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureSellerNavigationImpl : FeatureSellerNavigation {

    override fun start(
        from: FragmentActivity,
        sellerId:  String?,
        sellerName:  String?,
        url:  String?,
        hideTab:  Boolean?,
        isProduct: Boolean?
    ){
        // The cast just below depends on PzBaseActivity being a NavigationListener. If it were
        // not, the cast would throw ClassCastException.
        if (from is PzBaseActivity) {
            (from as NavigationListener).navigate(
                SellerDetailFragment.newInstance(
                    sellerId,
                    sellerName,
                    url,
                    hideTab,
                    isProduct
                )
            )
        }
    }

    override fun startFromClickMeLive(
        from: Fragment,
        sellerId: String?
    ){
        // Only sellerId is passed on, and the seller name is set to null. The other arguments are
        // left to whatever newInstance does with parameters that are not given.
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(
                SellerDetailFragment.newInstance(
                    sellerId,
                    null
                )
            )
        }
    }

    override fun start(
        from: Fragment,
        sellerId:  String?,
        sellerName:  String?,
        url:  String?,
        hideTab:  Boolean?
    ){
        // This fragment overload passes no isProduct, unlike the activity overload.
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(
                SellerDetailFragment.newInstance(
                    sellerId,
                    sellerName,
                    url,
                    hideTab
                )
            )
        }
    }
}
