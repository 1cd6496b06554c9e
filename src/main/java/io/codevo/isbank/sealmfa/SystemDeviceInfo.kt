package io.codevo.isbank.sealmfa

import android.os.Build

/** The running device, as the system reports it. */
object SystemDeviceInfo : DeviceInfo {
    override val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
