package io.codevo.isbank.sealmfa

/**
 * Derives key material of params' key size from a shared secret.
 */
interface KeyDerivationFunction {
    fun deriveKey(input: ByteArray, params: KdfParameters): ByteArray
}
