/*
 * Wraps the Seal container. It provides preference-backed switches for the SDK flow and for silent
 * activation, container setup with a logger and a PIN encoding, and a sanity check that reports
 * success to a callback. initializeSealContainer should run before checkSanity, because
 * checkSanity reads keyService and activationService from SealContainer. A
 * SealInitializationException is sent as client error feedback rather than thrown.
 */
package com.mirabex.parakod.sealSDK

import android.content.Context

import com.mirabex.parakod.flows.ClientErrorFeedbackFlow
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.errorUtils.ClientErrorFeedbackUtilities

import io.codevo.isbank.sealmfa.Encoding
import io.codevo.isbank.sealmfa.SealContainer
import io.codevo.isbank.sealmfa.exception.SealInitializationException
import io.codevo.isbank.sealmfa.result.SanityCheckResult

import java.io.PrintWriter
import java.io.StringWriter

object SealSDKHelper {

    /**
     * Passes on only whether the check succeeded. No other detail from the result reaches the
     * caller.
     */
    private fun invokeCallback(callback: (Boolean) -> Unit, result: SanityCheckResult) {
        callback.invoke(result.isSuccess)
    }

    /**
     * Feature flag: reads from preferences. The flag determines whether
     * the Seal SDK flow is enabled or not.
     */
    fun isSealSdkFlowEnabled(): Boolean {
       return Utility.getBooleanPreferenceOr(WalletApplication.getAppContext(), "SealSDKFlow" ,false)
    }
    /**
     * Reads the "SealSilentActivation" preference and returns false when it is unset.
     */
    fun isSilentActivationEnabled(): Boolean {
        return Utility.getBooleanPreferenceOr(WalletApplication.getAppContext(), "SealSilentActivation" ,false)
    }
    fun initializeSealContainer(appContext: Context) {
        try {
            // Debug mode is turned off, SDK messages go to SealSDKLogger, and PINs are encoded as
            // IBM_1026.
            val config = SealContainer
                .Config(appContext, SealConstants.getContainerConfigValue())
                .debugModeEnabled(false)
                .sealLogger(SealSDKLogger())
                .pinEncoding(Encoding.IBM_1026)
            SealContainer.initializeContainer(config)
        } catch (e: SealInitializationException) {
            // Renders the full stack trace into a string so it can be sent as feedback text.
            val sw = StringWriter()
            e.printStackTrace(PrintWriter(sw))
            val exceptionAsString = sw.toString()
            ClientErrorFeedbackUtilities.sendClientErrorFeedback(
                ClientErrorFeedbackFlow.ClientErrorFeedbackReq(
                    exceptionType = ClientErrorFeedbackUtilities.ExceptionType.SYSTEM_EXCEPTION.type,
                    destLine = java.lang.Exception().stackTrace[0].lineNumber.toString(),
                    destMethod = "SealContainer.initializeContainer",
                    stackTrace = "message = ${e.message} - localizedMessage = ${e.localizedMessage} - printStackTrace = $exceptionAsString",
                    errorMessage = "SealInitializationException initialize exception error"
                )
            )

        }
    }

    fun checkSanity(callback: (Boolean) -> Unit) {
        // When the flow is disabled or there is no default device owner, the callback is never
        // invoked, so callers should not wait on it.
        if (isSealSdkFlowEnabled() && SealContainer.keyService.getDefaultDeviceOwner() != null) {
            SealContainer.activationService.sanityCheck { result ->
                invokeCallback(callback, result)
            }
        }
    }

    /**
     * Writes the same key that isSealSdkFlowEnabled reads.
     */
    fun setSealSdkFlowEnabled(enabled: Boolean?) {
        Utility.savePreferenceBoolean(WalletApplication.getAppContext(), "SealSDKFlow", enabled)
    }
    fun setSilentActivationEnabled(enabled: Boolean?) {
        Utility.savePreferenceBoolean(WalletApplication.getAppContext(), "SealSilentActivation", enabled)
    }
}
