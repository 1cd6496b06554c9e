package io.codevo.isbank.sealmfa

import android.os.Build
import android.security.KeyStoreException
import java.security.Security
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Guards keystore operations so that only one of them runs at a time.
 */
object KeyStoreGuard {

    private val TAG: String = EncodedLabels.ENCODED_LABEL.let { ObjectDecoder.decodeObject(it.data, it.key) } as String

    @Volatile
    private var lock = ReentrantLock()

    /**
     * Runs [function] under the lock, after moving the provider named [TAG] to the end of the provider list.
     *
     * Failures are logged, an invalid key blob resets the current store, and the original exception is re-thrown.
     * */
    fun <T> runWithLock(function: () -> T): T {


        // Failures from the provider reorder and from function are handled alike. They are logged,
        // mapped to a KeyStore error code and rethrown as the same instance.
        val functionResult = runCatching {
            //1. Move the provider to the end of the Provider List
            moveProviderToEnd()

            //2. Lock the critical section
            lock.withLock { function.invoke() }

            //3. Catch the exception
        }.getOrElse {
            //4. Catch the KeyStore exceptions in detail

            // On Supported devices
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above, the log carries the KeyStoreException details when one is
                // found in the cause chain.
                val keyStoreException = findKeyStoreException(it)
                if (keyStoreException != null) {
                    val message = "\$TRX0\$ - ${keyStoreException.numericErrorCode} - ${keyStoreException.isTransientFailure()} " +
                        "- ${keyStoreException.isSystemError()} - ${keyStoreException.retryPolicy} - ${keyStoreException.requiresUserAuthentication()}"
                    SealLog.logError(message, it)
                } else {
                    SealLog.logError("\$TRX0\$", it)
                }

                // On others
            } else {
                SealLog.logError("\$TRX0\$", it)
            }

            //5. Handle KeyStore errors
            KeyStoreErrorCode.fromThrowable(it)?.let { error ->
                SealLog.log("\$TRX1\$ $error")
                when (error) {
                    // Only an invalid key blob has a side effect. The store is reset before the
                    // rethrow, so the caller still sees the failure.
                    KeyStoreErrorCode.INVALID_KEY_BLOB -> {
                        /* The key blob is invalid, so the current store is reset. */
                        DeviceOwnerStoreProvider.current()?.reset()
                    }

                    else -> {}
                }
            }
            throw it
        }

        return functionResult
    }

    /**
     * Moves the provider named [TAG] to the last index of the registered provider list,
     * unless it is missing or already last.
     * */
    @Synchronized
    fun moveProviderToEnd() {

        val providers = Security.getProviders()
        val index = providers.indexOfFirst { it.name == TAG }

        // -1 means the provider is not registered. The last index means it is already at lowest
        // priority.
        if (index == -1 || index == providers.size - 1)
            return


        // Removal must come first, because Security.addProvider does nothing for a name already
        // installed. addProvider appends at the lowest priority, which puts the provider last.
        val keyStoreProvider = Security.getProvider(TAG)
        Security.removeProvider(TAG)
        Security.addProvider(keyStoreProvider)
    }

    /**
     * Un-boxes the java exception in order to determine KeyStore error type.
     * Walks up to five levels of the cause chain; API level 33 and above only.
     *
     * */
    fun findKeyStoreException(e: Throwable): KeyStoreException? {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return null
        }

        var throwable: Throwable? = e

        // Checks e plus at most four causes. A null cause ends the walk with null.
        for (i in 0 until 5) {
            if (throwable is KeyStoreException) {
                return throwable
            }
            throwable = throwable?.cause ?: return null
        }

        return null
    }
}
