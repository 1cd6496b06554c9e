package com.mirabex.parakod.sealSDK.octopus

/**
 * Runs the log-in steps that wait for the device-security SDK (Octopus). The SDK's engine is not
 * part of this build (its library stays excluded on its hidden strings): this stand-in has no
 * checks to wait for, so each step runs at once.
 */
object OctopusServiceUtilities {

    /** Readies the SDK for the session, then runs [onReady]. */
    @JvmStatic
    fun initialize(onReady: () -> Unit) {
        OctopusSdkHelper.started = true
        onReady()
    }

    /** Runs [block] once the SDK is ready. */
    @JvmStatic
    fun execute(block: () -> Unit) {
        block()
    }
}
