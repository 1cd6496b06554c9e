package io.codevo.isbank.sealmfa

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.codevo.isbank.sealmfa.exception.SealActivationException
import io.codevo.isbank.sealmfa.exception.SealAuthorizationException
import io.codevo.isbank.sealmfa.exception.SealException
import io.codevo.isbank.sealmfa.exception.SealInitializationException
import io.codevo.isbank.sealmfa.exception.SealLoginException
import io.codevo.isbank.sealmfa.exception.SealSanityCheckException
import io.codevo.isbank.sealmfa.log.SealLogger
import io.codevo.isbank.sealmfa.nfc.NFCPrompter
import io.codevo.isbank.sealmfa.confirmation.ConfirmationPrompter
import io.codevo.isbank.sealmfa.pin.PinPrompter
import io.codevo.isbank.sealmfa.request.ActivationParams
import io.codevo.isbank.sealmfa.request.LoginParams
import io.codevo.isbank.sealmfa.request.PendingTransactionParams
import io.codevo.isbank.sealmfa.request.SanityCheckParams
import io.codevo.isbank.sealmfa.request.TransactionAuthorizationParams
import io.codevo.isbank.sealmfa.result.ActivationResult
import io.codevo.isbank.sealmfa.result.AuthorizationResult
import io.codevo.isbank.sealmfa.result.LoginResult
import io.codevo.isbank.sealmfa.result.SanityCheckResult
import org.json.JSONObject
import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/**
 * Entry point of the Seal library: takes the host's configuration and hands out the services.
 *
 * The configuration is a compact JWE made with a direct ("dir") key that the library keeps among
 * its hidden constants; those are not decoded in this tree, so [initializeContainer] cannot open
 * it and fails with [SealInitializationException]. Without it the container has no issuer server
 * and no device owner can be activated: each service completes with its "not initialized" error
 * (authorization "2000" without owner, login and sanity check "0004", activation "1003"), on the
 * main thread.
 */
@PublicApi
object SealContainer {

    /** Host configuration: the context, the encrypted configuration value and options. */
    @PublicApi
    class Config(val context: Context, val configValue: String) {
        var isDebugModeEnabled: Boolean = false
            private set
        var logger: SealLogger? = null
            private set
        var pinEncoding: Encoding = Encoding.UTF_8
            private set

        fun debugModeEnabled(enabled: Boolean): Config = apply { isDebugModeEnabled = enabled }

        fun sealLogger(sealLogger: SealLogger): Config = apply { logger = sealLogger }

        fun pinEncoding(encoding: Encoding): Config = apply { pinEncoding = encoding }
    }

    @Volatile
    private var config: Config? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Reads the configuration. The header must name the direct key; the payload is encrypted
     * with the library's own key, which is among its hidden constants, so it cannot be opened.
     */
    @JvmStatic
    @Throws(SealInitializationException::class)
    fun initializeContainer(config: Config) {
        SystemDeviceInfo.context = config.context.applicationContext
        val parts = config.configValue.replace("\n", "").trim().split(".")
        if (parts.size != 5) {
            throw SealInitializationException("configuration is not a compact JWE")
        }
        val header = try {
            JSONObject(String(Base64.getUrlDecoder().decode(parts[0]), Charsets.UTF_8))
        } catch (e: Exception) {
            throw SealInitializationException("configuration header is not Base64URL JSON", e)
        }
        if (header.optString("alg") != "dir") {
            throw SealInitializationException("configuration key type not supported: " + header.optString("alg"))
        }
        throw SealInitializationException("configuration key (" + header.optString("enc") + ") is not available")
    }

    @JvmStatic
    fun isAvailable(): Boolean = config != null

    @JvmStatic
    fun getAuthorizationService(): SealAuthorizationService = authorizationService

    @JvmStatic
    fun getActivationService(): IActivationService = activationServiceImpl

    @JvmStatic
    fun getLoginService(): LoginService = loginService

    @JvmStatic
    fun getKeyService(): IKeyService = keyServiceImpl

    /** Property form of [getKeyService]. */
    @get:JvmName("keyService")
    val keyService: IKeyService
        get() = getKeyService()

    /** Property form of [getActivationService]. */
    @get:JvmName("activationService")
    val activationService: IActivationService
        get() = getActivationService()

    private fun <T> deliver(listener: SealListener<T>?, result: T): Cancellable {
        val cancellable = AuthorizationCancellable()
        mainHandler.post {
            if (!cancellable.isCancelled) listener?.onComplete(result)
        }
        return cancellable
    }

    /** No device owner is stored: none can be activated while the container has no configuration. */
    private val keyServiceImpl = object : IKeyService {
        override fun getFingerPrint(): String? = null
        override fun getDeviceOwner(keyIdentifier: String): DeviceOwner? = null
        override fun getDeviceOwnerList(): List<DeviceOwner> = emptyList()
        override fun getDefaultDeviceOwner(): DeviceOwner? = null
        override fun setDefaultDeviceOwner(keyIdentifier: String): Boolean = false
        override fun setDefaultDeviceOwner(deviceOwner: DeviceOwner): Boolean = false
    }

    private const val NOT_INITIALIZED = "Seal container is not initialized"

    private val activationServiceImpl = object : IActivationService {
        override fun activate(
            activationParams: ActivationParams,
            pinPrompter: PinPrompter,
            listener: SealListener<ActivationResult>?
        ): Cancellable = deliver(
            listener,
            ActivationResult(
                null,
                SealActivationException(NOT_INITIALIZED, SealActivationException.ACTIVATION_INITIATION_FAILED)
            )
        )

        override fun sanityCheck(
            feature: SanityCheckParams,
            listener: SealListener<SanityCheckResult>?
        ): Cancellable = deliver(
            listener,
            SanityCheckResult(SealSanityCheckException(NOT_INITIALIZED, SealException.NO_DEFAULT_DEVICE_OWNER, false))
        )
    }

    private val loginService = object : LoginService {
        override fun login(
            loginParams: LoginParams,
            pinPrompter: PinPrompter,
            listener: SealListener<LoginResult>?
        ): Cancellable = deliver(
            listener,
            LoginResult(null, emptyMap(), SealLoginException(NOT_INITIALIZED, SealException.NO_DEFAULT_DEVICE_OWNER))
        )
    }

    private val authorizationService = object : SealAuthorizationService() {
        override fun authorizeTransaction(
            params: TransactionAuthorizationParams,
            pinPrompter: PinPrompter,
            confirmationPrompter: ConfirmationPrompter,
            nfcPrompter: NFCPrompter,
            listener: SealListener<AuthorizationResult>
        ): Cancellable = deliver(listener, AuthorizationResult(params.transactionId, withoutOwner(), params.traceId))

        override fun getPendingTransactions(params: PendingTransactionParams): Future<PendingTransactionResult> =
            CompletableFuture.completedFuture(PendingTransactionResult(withoutOwner()))

        private fun withoutOwner() =
            SealAuthorizationException(NOT_INITIALIZED, SealAuthorizationException.AUTHORIZATION_WITHOUT_OWNER)
    }
}
