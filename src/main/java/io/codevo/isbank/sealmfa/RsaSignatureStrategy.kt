package io.codevo.isbank.sealmfa

import java.security.PrivateKey
import java.security.PublicKey

/**
 * Signs and verifies with one algorithm of the [SigningAlgorithm.EcSigningAlgorithm] family
 * (the RSA signatures of a JWS, as [JwsToken] pairs them), under the key store guard.
 */
class RsaSignatureStrategy(val algorithm: SigningAlgorithm.EcSigningAlgorithm) : SignatureOperations.Primary {

    override fun sign(key: PrivateKey, data: ByteArray): ByteArray = KeyStoreGuard.runWithLock {
        algorithm.newSignature().run {
            initSign(key)
            update(data)
            sign()
        }
    }

    override fun verify(key: PublicKey, data: ByteArray, signature: ByteArray): Boolean = KeyStoreGuard.runWithLock {
        algorithm.newSignature().run {
            initVerify(key)
            update(data)
            verify(signature)
        }
    }
}
