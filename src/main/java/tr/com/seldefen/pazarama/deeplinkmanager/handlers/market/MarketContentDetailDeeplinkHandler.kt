/*
 * Sends deeplinks whose path begins with the market sorting path to a content detail screen.
 * handle parses the "data" query parameter as JSON into AboutSorting and passes its id and seoName
 * to the FeatureContentNavigation taken from the activity's Koin scope.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.market

import android.net.Uri
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class MarketContentDetailDeeplinkHandler : DeeplinkHandler {
    /**
     * A null url or path makes the chain yield null, and == true turns that into false.
     */
    override fun checkDeeplink(url: Uri?) = url?.path?.startsWith(PZDeeplinkActionType.MARKET_SORTING.path) == true

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) = targetScreen is PazaramaTabTargetScreen.ContentDetail

    override fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?, isAdding: Boolean?) {
        val jsonString = justDeeplinkUrl?.getQueryParameter("data")
        val aboutSorting = try {
            // Malformed JSON is caught and logged, leaving aboutSorting null.
            Gson().fromJson(jsonString, AboutSorting::class.java)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
        val contentNavigation by activity.inject<FeatureContentNavigation>()
        // Runs even when parsing failed, and then both id and seoName are null.
        contentNavigation.launchDetail(activity, aboutSorting?.id, aboutSorting?.seoName)
    }

    /**
     * A missing host turns into the text "null" through toString, so the check runs against that
     * text.
     */
    override fun checkAdjust(url: Uri?): Boolean = url?.host.toString().contains(PZDeeplinkActionType.MARKET_SORTING.adjustPath)
}
