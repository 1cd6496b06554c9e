package io.codevo.isbank.sealmfa

import android.os.Build
import android.security.KeyStoreException

/**
 * Key store failures that need handling of their own.
 */
enum class KeyStoreErrorCode {
    /** The stored key material can no longer be used (keystore's "invalid key blob"). */
    INVALID_KEY_BLOB;

    companion object {
        /**
         * From API 33 by the KeyStoreException's error code; before that by the keystore's message
         * in the cause chain. Null when the failure is none of these.
         */
        fun fromThrowable(throwable: Throwable): KeyStoreErrorCode? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val keyStoreException = KeyStoreGuard.findKeyStoreException(throwable)
                if (keyStoreException?.numericErrorCode == KeyStoreException.ERROR_KEY_CORRUPTED) {
                    return INVALID_KEY_BLOB
                }
            }
            return generateSequence(throwable) { it.cause }.take(5)
                .firstOrNull { it.message?.contains("key blob", ignoreCase = true) == true }
                ?.let { INVALID_KEY_BLOB }
        }
    }
}
