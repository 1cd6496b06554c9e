package tr.com.seldefen.pazarama.container

import android.app.Activity
import android.content.Intent

/**
 * What the host app does for the shop: its login, its pages and the intents the shop does not
 * handle. The host passes one to PzSDKContainer.initPzContainer.
 */
interface PazaramaModuleListener {
    /** True when a user is logged in to the host app. */
    val isLogin: Boolean

    fun hasHostActivation(): Boolean

    /** Opens the host's login; the host answers with its shop tokens. */
    fun openLogin(listener: PzHostAppLoginListener)

    fun logout()

    /** Opens the host page with this id. */
    fun handlePage(targetPageId: Int?, finishCurrent: Boolean = false)

    /** An intent whose link the shop does not route itself. */
    fun handleIntent(intent: Intent)

    fun openMMGasStationActivity()

    fun checkForPoasProcess(activity: Activity)

    fun checkForGoRequest(activity: Activity)

    fun appConnectMMLog(title: String, detail: String)
}
