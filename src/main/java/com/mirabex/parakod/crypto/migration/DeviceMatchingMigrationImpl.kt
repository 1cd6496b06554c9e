package com.mirabex.parakod.crypto.migration

import android.content.Context
import com.mirabex.parakod.crypto.DeviceMatchingVersion
import com.mirabex.parakod.utils.DeviceFingerPrintHelperImpl
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil

/**
 * Keeps the device-matching version of this installation. A matched device without a stored
 * version is recorded at DeviceMatchingVersion.CURRENT. This build knows one version only, so no
 * device is older than it and MigrationFlow is never asked.
 */
class DeviceMatchingMigrationImpl private constructor(
    private val context: Context,
    private val fingerPrintHelper: DeviceFingerPrintHelperImpl
) : DeviceMatchingMigration {

    override fun migrate() {
        if (!DeviceMatchingUtil.isDeviceRegistered(context)) return
        val stored = PreferenceConnector.readInteger(context, VERSION_KEY, 0)
        if (DeviceMatchingVersion.fromValue(stored) == null) {
            PreferenceConnector.writeInteger(context, VERSION_KEY, DeviceMatchingVersion.CURRENT.value)
        }
    }

    companion object {
        private const val VERSION_KEY = "DEVICE_MATCHING_VERSION"

        @JvmStatic
        fun create(context: Context, fingerPrintHelper: DeviceFingerPrintHelperImpl): DeviceMatchingMigrationImpl =
            DeviceMatchingMigrationImpl(context.applicationContext, fingerPrintHelper)
    }
}
