/*
 * Sends Adjust links whose host contains "mm_vehicle" to the gas station screen through
 * PazaramaContainer.moduleListener. Plain deeplinks and tab target screens are never claimed, so
 * checkAdjust is the only way this handler is picked.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.piv

import android.net.Uri
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class MMPIVDeeplinkHandler : DeeplinkHandler {

    override fun checkDeeplink(url: Uri?): Boolean {
        return false
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // For a null url, host.toString() gives the text "null", which lacks the marker, so the
        // result is false.
        return url?.host.toString().contains("mm_vehicle")
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return false
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        PazaramaContainer.moduleListener.openMMGasStationActivity()
    }
}
