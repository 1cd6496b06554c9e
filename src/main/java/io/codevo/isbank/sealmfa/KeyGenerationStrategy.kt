package io.codevo.isbank.sealmfa

/**
 * Makes the device key under an alias in the chosen key store (KeyPairManager for the Android key
 * store, KeyStoreSealIssuer for the SDK's own store); cpk is the attestation challenge.
 */
interface KeyGenerationStrategy {
    fun generateKey(alias: String, cpk: ByteArray): SealContext
}
