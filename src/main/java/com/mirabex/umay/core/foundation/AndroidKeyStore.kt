package com.mirabex.umay.core.foundation

/**
 * Encrypts and decrypts the values that [Winehouse] stores with encrypt = true.
 */
interface AndroidKeyStore {
    fun encrypt(data: String): String

    fun decrypt(data: String): String
}
