package io.codevo.isbank.sealmfa

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/** The running device, as the system reports it. */
object SystemDeviceInfo : DeviceInfo {
    override val sdkInt: Int
        get() = Build.VERSION.SDK_INT

    /** The host's application context, set by [SealContainer.initializeContainer]. */
    @Volatile
    @JvmStatic
    var context: Context? = null

    override val packageName: String
        get() = context?.packageName.orEmpty()

    /**
     * The vendor's key store password is one of its hidden values, which this tree lacks; like the
     * other hidden strings it is the empty string here.
     */
    override val password: String
        get() = ""

    /** The key checks always run here. */
    override fun isInitialized(): Boolean = false

    /** versionName of the host application. */
    @JvmField
    val appVersion: Lazy<String?> = lazy {
        context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
    }

    /** Google Play services are not on this build (stand-in): not available, no version. */
    val gmsAvailable: Lazy<Boolean> = lazy { false }

    val gmsVersionCode: Lazy<Long?> = lazy { null }

    @get:SuppressLint("HardwareIds")
    val androidId: Lazy<String?> = lazy {
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
    }

    /** The IMEI needs a privileged permission that the app does not hold: none. */
    val imei: Lazy<String?> = lazy { null }
}
