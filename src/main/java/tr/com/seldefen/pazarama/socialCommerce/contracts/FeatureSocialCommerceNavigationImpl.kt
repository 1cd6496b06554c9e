/*
 * Opens social-commerce screens. Activity launches go through SocialCommerceActivity intents
 * started from the injected context with FLAG_ACTIVITY_NEW_TASK. List screens are
 * SocialCommerceListFragment instances handed to a NavigationListener. Video-position and
 * picture-in-picture calls reach the running activity through the weak reference held in
 * SocialCommerceActivity.activity, and do nothing when it is empty.
 */
package tr.com.seldefen.pazarama.socialCommerce.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.socialCommerce.SocialCommerceActivity
import tr.com.seldefen.pazarama.socialCommerce.ui.SocialCommerceListFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureSocialCommerceNavigationImpl(val context: Context) : FeatureSocialCommerceNavigation {

    /**
     * The from argument is not used, and the intent is always started from the constructor's
     * context.
     */
    override fun launch(from: Activity) {
        val launch = SocialCommerceActivity.newIntent(context)
        // Android needs this flag when startActivity is called from a context that is not an
        // Activity, so removing it can make the launch fail.
        launch.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(launch)
    }

    /**
     * If from is not a PzBaseFragment, the call returns quietly and nothing opens.
     */
    override fun launchSocial(from: Fragment, title: String?, bannerLocationId: String?) {
        if (from is PzBaseFragment) {
            val fragment = SocialCommerceListFragment.newInstance(title, bannerLocationId)
            from.navigationListener.navigate(fragment)
        }
    }

    /**
     * Only a PzBaseActivity is handled; that activity is then used as the NavigationListener.
     */
    override fun launchSocialFragment(from: FragmentActivity, title: String?, bannerLocationId: String?) {
        if (from is PzBaseActivity) {
            val fragment = SocialCommerceListFragment.newInstance(title, bannerLocationId)
            (from as NavigationListener).navigate(fragment)
        }
    }

    override fun launchVideo(
        from: Fragment,
        videoBannerId: String?,
        bannerLocationId: String?
    ) {
        // The check only gates the launch; the fragment itself is not used to start the activity.
        if (from is PzBaseFragment) {
            val launch = SocialCommerceActivity.newIntent(
                context = context,
                videoBannerId = videoBannerId,
                bannerLocationId = bannerLocationId
            )
            launch.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(launch)
        }
    }

    /**
     * Unlike the other launchers, this one has no type check on from, so it always starts the
     * activity.
     */
    override fun launchUrl(
        from: FragmentActivity,
        url: String?,
        position: Long?
    ) {
        val launch = SocialCommerceActivity.newIntent(
            context = context,
            url = url,
            position = position
        )
        launch.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(launch)
    }

    /**
     * Returns null when no SocialCommerceActivity is alive or its weak reference has been cleared.
     */
    override fun getCurrentVideoPosition() =
        (getWeakReferenceSocialActivity() as? SocialCommerceActivity)?.getCurrentVideoPositionFromFragment()

    @RequiresApi
    override fun enterPictureInPictureMode() {
        (getWeakReferenceSocialActivity() as? SocialCommerceActivity)?.enterPictureInPicture()
    }

    /**
     * Hands out the activity class itself rather than an instance, so callers can compare or build
     * intents without a live activity.
     */
    override fun getSocialCommerceActivityInstance(): Class<*> = SocialCommerceActivity::class.java

    override fun getWeakReferenceSocialActivity(): Activity? = SocialCommerceActivity.activity?.get()
}
