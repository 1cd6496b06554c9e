package com.mirabex.parakod.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** How the device is connected now, as the activation request reports it. */
object ConnectionTypeUtil {
    const val WIFI = "WIFI"
    const val MOBILE = "MOBILE"
    const val NONE = "NONE"

    @JvmStatic
    fun getConnectionType(context: Context?): String {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return NONE
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NONE
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MOBILE
            else -> NONE
        }
    }
}
