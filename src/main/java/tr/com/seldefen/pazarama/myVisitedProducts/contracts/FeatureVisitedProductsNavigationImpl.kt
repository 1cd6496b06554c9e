/*
 * Opens the visited-products screen by handing a new MyVisitedProductsFragment to the host
 * activity's navigation.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.contracts

import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeatureVisitedProductsNavigation
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.myVisitedProducts.ui.MyVisitedProductsFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class FeatureVisitedProductsNavigationImpl : FeatureVisitedProductsNavigation {

    override fun launch(from: FragmentActivity) {
        // Only PzBaseActivity hosts are cast to NavigationListener; for any other activity, launch
        // does nothing.
        if (from is PzBaseActivity) {
            (from as NavigationListener).navigate(MyVisitedProductsFragment.newInstance())
        }
    }
}
