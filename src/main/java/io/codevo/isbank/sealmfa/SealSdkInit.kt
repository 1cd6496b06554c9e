/*
 * Sets up SDK logging and initializes LogVault, keeping the vault key so that getLogVault can look
 * up the instance later. init sets the loggers first and then tries LogVault setup. Only after
 * that succeeds does it route the card reader's logs into SealLog. Failures are logged and not
 * thrown to the caller.
 */
package io.codevo.isbank.sealmfa

import android.content.Context
import android.util.Base64
import io.codevo.isbank.emvauth.sdk.PaymentCardReader
import io.codevo.isbank.emvauth.sdk.core.Logger
import io.codevo.isbank.logvault.LogVault
import io.codevo.isbank.logvault.Supplier
import io.codevo.isbank.sealmfa.log.SealLogger
import javax.net.ssl.SSLSocketFactory

object SealSdkInit {

    private var vaultKey: String? = null

    /**
     * Returns null until init has stored a key, and afterwards returns the instance for that key.
     */
    internal fun getLogVault(): LogVault? {
        return vaultKey?.let { LogVault.getInstance(it) }
    }

    @JvmStatic
    fun warmUp() {
    }

    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun init(
        context: Context,
        isDebugBuild: Boolean,
        vaultKey: String,
        payload: String,
        timeoutInSeconds: Long,
        sslFactorySupplier: Supplier<SSLSocketFactory?>,
        reporterLogger: SealLogger?,
        errorLogger: SealLogger?,
        ssid: String?
    ) {
        this.vaultKey = vaultKey

        // An explicit logger is used when given. Otherwise debug builds fall back to the Android
        // logger and release builds leave logging unset.
        SealLogDelegate.logger = reporterLogger ?: if (isDebugBuild) AndroidSealLogger else null
        SealLogFacade.setupLogger(errorLogger ?: if (isDebugBuild) AndroidSealLogger else null)

        // Any exception here, including one from a malformed Base64 payload, is captured instead
        // of reaching the caller.
        val result = runCatching {

            LogVault.initialize(
                context,
                vaultKey,
                Base64.decode(payload, Base64.NO_WRAP),
                timeoutInSeconds,
                ssid,
                sslFactorySupplier
            )
        }

        // The card-reader logger is wired only if LogVault initialized, and a failure in this step
        // is silently dropped.
        if (result.isSuccess) {
            runCatching {
                PaymentCardReader.setLogger(object : Logger {
                    override fun d(message: String?) {
                        // Debug messages are forwarded only in debug builds, while error messages
                        // always are.
                        if (isDebugBuild) {
                            SealLog.log("\$EMV5\$ $message")
                        }
                    }

                    override fun e(message: String?) {
                        SealLog.log("\$EMV6\$ $message")
                    }
                })
            }
        }

        result.onFailure { throwable ->
            SealLogDelegate.errorWithCause("Failed to initialize LV", throwable)
        }
    }
}
