package com.mirabex.parakod.maximum_wallet

import android.app.Activity
import android.content.Intent
import com.mirabex.parakod.go.GoPaymentActivity
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity.GasStationsActivity
import com.mirabex.parakod.payAtCar.poas.flows.PoasGetAvailableProcess
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.core.MMShortcutManager
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import tr.com.seldefen.pazarama.container.PazaramaModuleListener
import tr.com.seldefen.pazarama.container.PzHostAppLoginListener

/**
 * What the bank does for the embedded shop (handed to PzSDKContainer.initPzContainer by
 * WalletApplication): its log-in and activation, its pages by deep link id over the activity on
 * screen, and the launch extras the splash passed on to the shop's home.
 */
class WalletPazaramaListener(private val app: WalletApplication) : PazaramaModuleListener {

    private val currentActivity: Activity?
        get() = MyLifecycleHandler.currentActivity?.get()

    override val isLogin: Boolean
        get() = ApplicationConstants.userStatus.isLogin()

    override fun hasHostActivation(): Boolean = DeviceMatchingUtil.isDeviceRegistered(app)

    /**
     * The bank's log-in (or activation) on request code 1002, which the shop's home answers; the
     * shop tokens the log-in brings go to [listener].
     */
    override fun openLogin(listener: PzHostAppLoginListener) {
        val activity = currentActivity ?: return
        app.loginTokenCallback = { accessToken, refreshToken ->
            app.loginTokenCallback = null
            listener.onLogin(accessToken, refreshToken)
        }
        Utility.ensureCustomerActivated(activity, 1002)
    }

    /** The shop's log-out ends the bank session too (a logged-in customer only). */
    override fun logout() {
        if (isLogin) Utility.logout()
    }

    override fun handlePage(targetPageId: Int?, finishCurrent: Boolean) {
        val activity = currentActivity ?: return
        targetPageId ?: return
        app.deepLinkId = targetPageId.toString()
        DeepLinkManager(activity).navigateToDeepLink()
        if (finishCurrent) activity.finish()
    }

    /**
     * The shortcut the app was launched from, and the deep link the splash stored (its type is
     * the page id); each is handled once. Also called when the home gets its activation's result.
     */
    override fun handleIntent(intent: Intent) {
        val activity = currentActivity ?: return
        intent.getStringExtra("ShourtCutType")?.let {
            intent.removeExtra("ShourtCutType")
            MMShortcutManager(activity).handle(activity, it)
        }
        if (app.deepLinkType.isNotEmpty()) {
            app.deepLinkId = app.deepLinkType
            app.deepLinkType = ""
            DeepLinkManager(activity).navigateToDeepLink()
        }
        // A link kept for the activation (its id and screen left in place) opens once logged in.
        if (isLogin && app.pendingActivity != null && !app.deepLinkId.isNullOrEmpty()) {
            DeepLinkManager(activity).resumePendingNavigation()
        }
    }

    override fun openMMGasStationActivity() {
        app.startActivity(GasStationsActivity.createIntent(app))
    }

    /** A logged-in customer's POAS process still open (GetLastPoDetail) opens its screen. */
    override fun checkForPoasProcess(activity: Activity) {
        if (!isLogin) return
        val flow = PoasGetAvailableProcess.getInstance()
        flow.send(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                if (flow.response.isSuccess && flow.response.id > 0 && !activity.isFinishing) {
                    PoasMainActivity.pendingMessage = flow.response.Merchant
                    PoasMainActivity.pendingTitle = flow.response.BolumNo
                    activity.startActivity(Intent(activity, PoasMainActivity::class.java))
                }
            }
        })
    }

    /** The GO payment a push left (GoPushHandlerActivity's GO_PROCESS_ID) opens once logged in. */
    override fun checkForGoRequest(activity: Activity) {
        val processId = PreferenceConnector.readString(activity, "GO_PROCESS_ID", "")
        if (processId.isNullOrEmpty() || !isLogin) return
        PreferenceConnector.writeString(activity, "GO_PROCESS_ID", "")
        activity.startActivity(Intent(activity, GoPaymentActivity::class.java).putExtra("go_transaction_id", processId))
    }

    override fun appConnectMMLog(title: String, detail: String) = app.logMenuClick(title, detail)
}
