/*
 * Signs and verifies byte arrays with the provider's Signature instances, running each operation
 * inside KeyStoreGuard.runWithLock. Each operation first uses a generic Signature; if that throws,
 * the error is logged and the work is redone with an instance obtained for the specific key.
 */
package io.codevo.isbank.sealmfa

import java.security.PrivateKey
import java.security.PublicKey

class RsaSigner(val provider: SigningAlgorithm.RsaSigningAlgorithm) : SignatureOperations.Secondary {
    override fun sign(privateKey: PrivateKey, data: ByteArray): ByteArray {
        // Both attempts and the failure reporting run within one runWithLock call, so the retry
        // never happens outside it.
        return KeyStoreGuard.runWithLock {
            runCatching {
                provider.newSignature().also {
                    it.initSign(privateKey)
                    it.update(data)
                }.sign()
            }.recoverCatching { error ->
                SealLog.logError("\$ESG2\$", error)
                // Retry with a Signature instance chosen for this key
                provider.newSignature(privateKey).also {
                    it.initSign(privateKey)
                    it.update(data)
                }.sign()
            }.onFailure {
                // Reached only when the retry also throws, so the error logged and passed on is
                // the retry's, not the first attempt's; getOrThrow then rethrows it.
                SealLog.logError("\$ESG0\$", it)
                SealLogDelegate.errorWithCause(
                    StringDecoder.decode(SealConstants2.keyPartA.data, SealConstants2.keyPartA.key) as String,
                    it
                )
            }.getOrThrow()
        }
    }

    override fun verify(
        publicKey: PublicKey,
        data: ByteArray,
        signature: ByteArray
    ): Boolean {
        return KeyStoreGuard.runWithLock {
            // A false verify result is a normal mismatch and is returned without retrying; only an
            // exception leads to the key-specific attempt.
            runCatching {
                provider.newSignature().also {
                    it.initVerify(publicKey)
                    it.update(data)
                }.verify(signature)
            }.recoverCatching { error ->
                SealLog.logError("\$ESG3\$", error)
                // Retry with a Signature instance chosen for this key
                provider.newSignature(publicKey).also {
                    it.initVerify(publicKey)
                    it.update(data)
                }.verify(signature)
            }.onFailure {
                SealLog.logError("\$ESG1\$", it)
                SealLogDelegate.errorWithCause(
                    StringDecoder.decode(SealConstants2.keyPartB.data, SealConstants2.keyPartB.key) as String,
                    it
                )
            }.getOrThrow()
        }
    }
}
