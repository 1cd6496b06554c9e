/*
 * Sends demand, cancel and refund links and the MakeDemand target screen to the order detail
 * screen. handle takes the order id and mode from the link and selects the profile tab when no
 * target screen is given. It then opens order detail through the injected account navigation, from
 * the loginIfNeeded callback after postDelay(100).
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class MakeDemandDeeplinkHandler() : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host == "h" && (url.path?.startsWith("/talep-olustur") == true)
                || url?.path?.startsWith("/iptal") == true || (url?.path?.startsWith("/iade")==true && url.lastPathSegment.isNotNullOrBlank())
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.startsWith("/hesabim/talep-olustur") == true
                || url?.path?.startsWith("/hesabim/iptal") == true
                ||( url?.path?.startsWith("/hesabim/iade")==true && url.lastPathSegment.isNotNullOrBlank())
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.MakeDemand
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null) activity.navigateTab(PazaramaTab.PROFILE)

        // The "id" query parameter, so ".../iptal?id=42&x=1" gives "42"; without it the id is empty.
        val orderId= justDeeplinkUrl?.getQueryParameter("id").orEmpty()
        // Lazy Koin lookup, first run inside the delayed block.
        val accountNav by activity.inject<FeatureAccountNavigation>()
        // Chosen by path ending, not prefix: "/hesabim/iptal" gives MAKE_CANCEL, while
        // "/hesabim/iade/5" ends with none of the three and gives null.
        val screenTYpe=when{
        justDeeplinkUrl?.path?.endsWith("/talep-olustur")==true->OrderDetailScreenType.MAKE_DEMAND
        justDeeplinkUrl?.path?.endsWith("/iptal")==true->OrderDetailScreenType.MAKE_CANCEL
        justDeeplinkUrl?.path?.endsWith("/iade")==true->OrderDetailScreenType.MAKE_REFUND
            else-> null
        }
        activity.loginIfNeeded {
            postDelay(100) {
                // A null link reaches launchOrderDetail as the text "null" through the string
                // template.
                accountNav.launchOrderDetail(activity, orderId,"$justDeeplinkUrl",screenTYpe)

            }
        }
    }
}
