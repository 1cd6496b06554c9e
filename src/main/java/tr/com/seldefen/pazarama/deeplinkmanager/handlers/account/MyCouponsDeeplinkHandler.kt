/*
 * Opens the user's coupons for coupon links and the Coupons target screen. It follows the same
 * flow as the other account handlers: a link without a target screen first selects the profile
 * tab. launchMyCoupons then runs from the loginIfNeeded callback after postDelay(100), using the
 * injected coupons navigation.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class MyCouponsDeeplinkHandler() : DeeplinkHandler {


    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host == "h" && "$url".endsWith("/kuponlarim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Prefix match on the path, so "/hesabim/kuponlarim/x" passes here, though checkAdjust
        // needs the link to end in "/kuponlarim".
        return url?.path?.startsWith("/hesabim/kuponlarim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Coupons
    }


    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,isAdding:Boolean?
    ) {
        if (targetScreen == null) activity.navigateTab(PazaramaTab.PROFILE)

        val couponNav by activity.inject<FeatureCouponsNavigation>()
        activity.loginIfNeeded{
            postDelay(100) {
                // Koin resolves couponNav here on first access, not at its declaration.
                couponNav.launchMyCoupons(activity,false)
            }
        }

    }

}
