package com.mirabex.parakod.sealSDK.octopus

import android.content.Context

/**
 * Starts the device-security SDK (Octopus) when its feature flag is on. Stand-in: the SDK's
 * engine is not part of this build, so starting only records that it was asked for.
 */
object OctopusSdkHelper {
    @JvmStatic
    var started: Boolean = false

    @JvmStatic
    fun startOctopusSdk(context: Context) {
        started = true
    }
}
