/*
 * Implements the splash navigation contract by returning the Intent that SplashActivity.newIntent
 * builds from the caller's Context.
 */
package tr.com.seldefen.pazarama.splash.contract

import android.content.Context
import android.content.Intent
import tr.com.seldefen.pazarama.contracts.FeatureSplashNavigation
import tr.com.seldefen.pazarama.splash.ui.SplashActivity

internal class FeatureSplashNavigationImpl : FeatureSplashNavigation {

    override fun intent(from: Context): Intent = SplashActivity.newIntent(from)
}
