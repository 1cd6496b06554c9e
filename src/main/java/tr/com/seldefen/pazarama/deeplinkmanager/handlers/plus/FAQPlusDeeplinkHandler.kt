/*
 * Routes deeplinks for the Plus frequently-asked-questions page to the account feature's FAQ
 * screen. A link is recognised in three ways: by its path through checkDeeplink, by its full text
 * through checkAdjust, or by a target screen through checkTarget. handle ignores the URL and its
 * other arguments. It resolves the navigation contract from the activity's Koin scope and opens
 * the FAQ screen from a postDelay block.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class FAQPlusDeeplinkHandler : DeeplinkHandler {

    /**
     * Both conditions must hold: the path contains the FAQ segment, and the last path segment
     * passes isNotNullOrBlank.
     */
    override fun checkDeeplink(url: Uri?) = url?.path?.contains("/sikca-sorulan-sorular-plus-sss") == true && url.lastPathSegment.isNotNullOrBlank()

    /**
     * Either of the two FAQ target types is accepted.
     */
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) =
        (targetScreen is PazaramaTabTargetScreen.FAQ) || (targetScreen is PazaramaTabTargetScreen.FrequentlyAskedQuestions)

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Koin's inject is lazy, so the contract is first resolved when the posted block runs.
        val navigation: FeatureAccountNavigation by activity.inject()
        postDelay(100) {
            navigation.launchFAQ(true, activity)
        }
    }

    /**
     * A null URL becomes the text "null", so the check returns false.
     */
    override fun checkAdjust(url: Uri?) = "$url".contains("pls/sikca-sorulan-sorular-plus-sss")


}
