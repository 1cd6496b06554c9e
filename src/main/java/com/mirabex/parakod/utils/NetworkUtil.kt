package com.mirabex.parakod.utils

import androidx.fragment.app.FragmentActivity
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.views.loadingDialog.LoadingManager
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The log-in network session (the KGS session's ids and tokens in [CustomerSession]) and the
 * device's network facts that the log-in requests send.
 */
object NetworkUtil {

    /** Forgets the session: its id, random number, tokens and cookie. */
    @JvmStatic
    fun clearSession() {
        CustomerSession.sessionId = null
        CustomerSession.randNo = null
        CustomerSession.accessToken = null
        CustomerSession.refreshToken = null
        CustomerSession.cookie = null
    }

    @JvmStatic
    fun resetSession() = clearSession()

    @JvmStatic
    fun reset() = clearSession()

    /** A request failed: the loading that the screen shows for it ends. */
    @JvmStatic
    fun onRequestFailed() = dismissProgress()

    /** Hides the loading dialog of the screen in front. */
    @JvmStatic
    fun dismissProgress() {
        val activity = MyLifecycleHandler.launchActivity?.get() ?: return
        if (activity is BaseWalletActivity) activity.dismissMdialog()
        LoadingManager().hideLoading(activity as? FragmentActivity)
    }

    /** The device's first non-loopback IPv4 address, "" without one. */
    @JvmStatic
    fun getIpAddress(): String = runCatching {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress
    }.getOrNull() ?: ""

    /** How the device is connected (see [ConnectionTypeUtil]). */
    @JvmStatic
    fun networkType(): String = ConnectionTypeUtil.getConnectionType(WalletApplication.getInstance())
}
