package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.HomeActivityManagerImpl
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

/**
 * Opens the shop's home shell (PazaramaHomeActivity) through HomeActivityManagerImpl's intents.
 */
class FeaturePazaramaNavigationImpl(private val context: Context) : FeaturePazaramaNavigation {

    override fun getIntent(context: Context): Intent =
        HomeActivityManagerImpl.newIntent(context, null)

    override fun getPazaramaHomeActivityClass(): Class<out Activity> = PazaramaHomeActivity::class.java

    override fun launch(activity: Activity, finishCurrent: Boolean, targetScreen: PazaramaTabTargetScreen?) {
        activity.startActivity(HomeActivityManagerImpl.newIntent(activity, targetScreen))
        if (finishCurrent) activity.finish()
    }

    override fun launchWithTargetScreen(activity: Activity, targetScreen: PazaramaTabTargetScreen?) {
        activity.startActivity(HomeActivityManagerImpl.newIntent(activity, targetScreen))
    }

    /** Starts the home shell on a fresh task, so the screens of the finished flow are gone. */
    override fun launchTargetScreenWithReset(activity: Activity, targetScreen: PazaramaTabTargetScreen?) {
        activity.startActivity(
            HomeActivityManagerImpl.newIntent(activity, targetScreen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun launchWithDeeplinkFromPip(activity: Activity) {
        val intent = HomeActivityManagerImpl.newIntentFromDeeplinkPip(activity)
        activity.startActivity(intent)
    }

    override fun launchHomeFragmentUserMerged(from: Fragment, title: String, description: String) {
        val intent = HomeActivityManagerImpl.newIntentForUserMergeSuccess(
            context = from.requireContext(),
            userMergedSuccessfully = true,
            userMergedTitle = title,
            userMergedDescription = description
        )
        from.startActivity(intent)
    }
}
