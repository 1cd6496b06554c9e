/*
 * Opens the basket screen either as a new activity from any context or as a BasketFragment pushed
 * through the navigator of a PzBaseFragment or PzBaseActivity. Callers of any other type get no
 * navigation and no error.
 */
package tr.com.seldefen.pazarama.basket.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.basket.ui.BasketFragment
import tr.com.seldefen.pazarama.basket.ui.PzBasketActivity
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureBasketNavigationImpl(val context: Context) :
    FeatureBasketNavigation {
    override fun launch(context: Context) {
        val intent = PzBasketActivity.newIntent(context)
        // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK, and this
        // assignment replaces any flags newIntent had set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun launchFragment(from: Fragment) {
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(
                BasketFragment.newInstance()
            )
        }
    }

    override fun launchFragmentActivity(isComeFromBasket: Boolean?, activity: FragmentActivity?) {
        if (activity is PzBaseActivity) {
            activity.navigate(
                BasketFragment.newInstance(isComeFromBasket)
            )
        }
    }

    override fun launchFromSocialVideoActivity(isComeFromBasket: Boolean?, activity: Activity?) {
        if (activity is PzBaseActivity) {
            // Differs from launchFragmentActivity only in asking for the fragment to be added to
            // the back stack.
            activity.navigate(
                BasketFragment.newInstance(isComeFromBasket),
                addToBackStack = true
            )
        }
    }


}
