/*
 * Opens FAQ screens. A link with a segment after the FAQ path opens that category's questions, and
 * other matches open the general FAQ screen. handle switches to the profile tab when no target
 * screen is given. After postDelay(100), it re-runs checkDeeplink on the link and counts its path
 * segments to choose between launchFrequentlyAskedQuestions and launchFAQ. There is no login step.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.get
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class FAQDeeplinkHandler : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean =
        super.canHandle(url, targetScreen)

    /**
     * Both conditions must hold; the path either ends with the FAQ path or has further segments
     * (such as a question category) after it.
     */
    override fun checkDeeplink(url: Uri?): Boolean {
        return (url?.path?.endsWith("/hesabim/musteri-hizmetleri/sikca-sorulan-sorular") == true ||
            url?.path?.contains("/hesabim/musteri-hizmetleri/sikca-sorulan-sorular/") == true) &&
            url?.lastPathSegment.isNotNullOrBlank()
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        // Two target types lead to the same handling; handle does not inspect which one was given,
        // only whether it is null.
        return targetScreen is PazaramaTabTargetScreen.FAQ ||
            targetScreen is PazaramaTabTargetScreen.FrequentlyAskedQuestions
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // There is no leading slash in the suffix, and the whole URI string is tested, so a query
        // string makes this false.
        return url?.host == "h" && url.toString().endsWith("sikca-sorulan-sorular")
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.PROFILE)
        }

        val accountNavigation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.get<FeatureAccountNavigation>()
        }

        // Counted once, before the delay. For
        // "/hesabim/musteri-hizmetleri/sikca-sorulan-sorular/x" the segments are hesabim,
        // musteri-hizmetleri, sikca-sorulan-sorular and x, giving 4; a null URL counts 0.
        val pathCount = justDeeplinkUrl?.pathSegments?.size ?: 0
        postDelay(100) {
            // A link with a category segment after the FAQ path opens that category's questions
            if (this@FAQDeeplinkHandler.checkDeeplink(justDeeplinkUrl) && pathCount > 3) {
                // With the count of 4 above, this opens questions for "x". The bare FAQ path has 3
                // segments, so it goes to launchFAQ even though checkDeeplink passes.
                accountNavigation.launchFrequentlyAskedQuestions(
                    from = activity,
                    relatedQuestion = justDeeplinkUrl?.lastPathSegment,
                    anotherEndPointForFaqRequest = null,
                )
            } else {
                // isFrom is the "from" query parameter, or null when the link has none.
                accountNavigation.launchFAQ(
                    isPlus = null,
                    from = activity,
                    isFrom = justDeeplinkUrl?.getQueryParameter("from")
                )
            }
        }
    }
}
