/*
 * Opens the home screen or the walkthrough. Home is shown by passing a new HomeFragment to the
 * caller's navigation listener, while the walkthrough starts as a new activity through the context
 * given at construction.
 */
package tr.com.seldefen.pazarama.home.contracts

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import tr.com.seldefen.pazarama.contracts.FeatureHomeNavigation
import tr.com.seldefen.pazarama.home.HomeFragment
import tr.com.seldefen.pazarama.home.PzWalkthroughActivity
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureHomeNavigationImpl(val context: Context) : FeatureHomeNavigation {
    override fun launch(from: FragmentActivity) {
        // Callers that are not a PzBaseActivity are ignored, so nothing is shown for them.
        if (from is PzBaseActivity) {
            (from as NavigationListener).navigate(HomeFragment.newInstance())
        }
    }

    override fun launchWalktrough(from: AppCompatActivity) {
        val intent = Intent(from, PzWalkthroughActivity::class.java)
        // Needed because the activity is started through the stored context rather than the
        // calling activity, and starting from a non-activity context requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun launch(from: Fragment) {
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(HomeFragment.newInstance())
        }
    }
}
