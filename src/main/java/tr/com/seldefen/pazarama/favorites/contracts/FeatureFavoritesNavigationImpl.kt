/*
 * Opens the favorites screen from either an activity or a fragment by handing a new
 * MyFavoritesFragment to a navigation listener. Callers that are not PzBaseActivity or
 * PzBaseFragment are ignored without error.
 */
package tr.com.seldefen.pazarama.favorites.contracts

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import tr.com.seldefen.pazarama.contracts.FeatureFavoritesNavigation
import tr.com.seldefen.pazarama.favorites.ui.MyFavoritesFragment
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureFavoritesNavigationImpl(val context: Context) :
    FeatureFavoritesNavigation {

    override fun launch(from: FragmentActivity) {
        // Only a PzBaseActivity reaches the cast to NavigationListener, and any other activity
        // leaves navigation unchanged.
        if (from is PzBaseActivity) {
            (from as NavigationListener).navigate(MyFavoritesFragment.newInstance())
        }
    }

    override fun launch(from: Fragment) {
        // The fragment's own navigationListener performs the navigation.
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(MyFavoritesFragment.newInstance())
        }
    }
}
