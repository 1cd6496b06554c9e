/*
 * Handles ECIES requests in both directions. Each convert checks the request type, then derives a
 * shared secret by key agreement between one public and one private key. It turns that secret into
 * an AES key through the request's KDF and hands the input to the AES cipher. Encryption pairs the
 * recipient public key with an ephemeral private key, and decryption pairs the ephemeral public
 * key with the operation's private key. Agreement runs inside KeyStoreGuard.runWithLock, so it is
 * serialised with other guarded work and its failures get the keystore error handling.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.CipherOperation.AesOperation
import io.codevo.isbank.sealmfa.CipherOperation.EciesOperation
import io.codevo.isbank.sealmfa.CryptoAlgorithm.KeyAgreementAlgorithm
import io.codevo.isbank.sealmfa.EncryptRequest.ECIES
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.spec.SecretKeySpec

/**
 * Provide methods to decrypt/encrypt data securely.
 *
 * Decrypt/encrypt operations use a key agreement algorithm to share the secret key.
 *
 */
class SealCipherProcessor(
    val config: KeyAgreementAlgorithm = KeyAgreementAlgorithm.KeyAgreementImpl,
) : ValueConverter.PrimaryConverter {

    override fun convert(payload: EncryptRequest): ConvertedResult {
        try {

            // require throws IllegalArgumentException with the decoded message, which the catch
            // below logs and rethrows.
            require(payload is ECIES) {
                EciesErrors.encryptTypeError.let { ObjectDecoder.decodeObject(it.data, it.key) }
            }

            // Throws ClassCastException if the strategy is not an AesCipher; that exception is
            // also logged and rethrown.
            val cipherInstance = payload.symmetricEncryptionStrategy as AesCipher
            val generatedSecret = deriveSharedSecret(payload.publicKey, payload.ephemeralPrivateKey)
            val key = payload.kdf.deriveKey(generatedSecret, payload.kdfParams)
            // The derived key takes the AES cipher's config label as its algorithm name; IV, AAD,
            // scheme and tag pass through unchanged.
            val aesOperation = EncryptRequest.AES(
                payload.operationInput,
                SecretKeySpec(key, cipherInstance.config.label),
                payload.symmetricEncryptionParams.iv,
                payload.symmetricEncryptionParams.aad,
                payload.symmetricEncryptionParams.authenticationScheme,
                payload.symmetricEncryptionParams.authTag
            )
            return cipherInstance.convert(aesOperation)

        } catch (e: Throwable) {
            SealLog.logError("\$ECES0\$", e)
            throw e
        }
    }


    override fun convert(operation: CipherOperation): ConvertedResult {

        try {
            require(operation is EciesOperation) {
                EciesErrors.decryptTypeError.let { ObjectDecoder.decodeObject(it.data, it.key) }
            }

            val cipherInstance = operation.symmetricEncryptionStrategy as AesCipher

            // This mirrors encryption: the ephemeral public key with this private key yields the
            // same secret that the sender derived.
            val generatedSecret = deriveSharedSecret(operation.ephemeralPublicKey, operation.privateKey)
            val key = operation.kdf.deriveKey(generatedSecret, operation.kdfParams)

            val aesOperation = AesOperation(
                operation.operationInput,
                SecretKeySpec(key, cipherInstance.config.label),
                operation.symmetricEncryptionParams.iv,
                operation.symmetricEncryptionParams.aad,
                operation.symmetricEncryptionParams.authenticationScheme,
                operation.symmetricEncryptionParams.authTag,
            )
            return cipherInstance.convert(aesOperation)

        } catch (e: Throwable) {
            SealLog.logError("\$ECES1\$", e)
            throw e
        }

    }


    /**
     * Tries an agreement from the default factory first, then one created for privateKey; only the
     * second failure is logged and rethrown.
     */
    fun deriveSharedSecret(publicKey: PublicKey, privateKey: PrivateKey): ByteArray {
        return KeyStoreGuard.runWithLock {

            var secretKeyResult = runCatching {
                val agreement = this.config.createCipher()
                agreement.init(privateKey)
                agreement.doPhase(publicKey, true)
                agreement.generateSecret()
            }

            // Retry with an agreement created for the given private key.
            secretKeyResult.exceptionOrNull()?.let {
                // Runs only if the first attempt failed, and its result replaces the first one.
                secretKeyResult = runCatching {
                    SealLog.logError("\$ECES2\$", it)
                    val agreement = this.config.createCipherWith(privateKey)
                    agreement.init(privateKey)
                    agreement.doPhase(publicKey, true)
                    agreement.generateSecret()
                }

            }

            secretKeyResult.exceptionOrNull()?.let {
                SealLog.logError("\$ECES3\$", it)
                throw it
            }

            secretKeyResult.getOrThrow()

        }


    }


}
