package io.codevo.isbank.sealmfa

import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey

/**
 * Sum type which represents execution time data and chosen parameters needed to configure a cipher.
 */
sealed class CipherOperation(open val operationInput: ByteArray? = null) {
    /**
     * Execution time data required to run an AES cipher.
     */
    data class AesOperation(
        override val operationInput: ByteArray? = null,
        val key: SecretKey? = null,
        val iv: ByteArray? = null,
        val aad: ByteArray? = null,
        val authenticationScheme: NamedAlgorithm? = null,
        val authTag: ByteArray? = null
    ) : CipherOperation(operationInput) {
        /**
         * Overridden because a data class's generated toString prints a ByteArray by reference,
         * not by content. contentToString lists the bytes instead, so [1, 2] prints as "[1, 2]",
         * and a null array prints as "null".
         */
        override fun toString(): String {
            return "AES(operationInput=${operationInput?.contentToString()}, key=$key, iv=${iv?.contentToString()}, aad=${aad?.contentToString()}, authenticationScheme=$authenticationScheme, authTag=${authTag?.contentToString()})"
        }
    }

    /**
     * Execution time data required to run a ECIES cipher. Specific data related to KDF parameters
     * and symmetric encryption parameters are also given here.
     */
    data class EciesOperation(
        override val operationInput: ByteArray,
        val ephemeralPublicKey: PublicKey,
        val privateKey: PrivateKey,
        val kdf: KeyDerivationFunction,
        val kdfParams: KdfParameters,
        val symmetricEncryptionStrategy: ValueConverter.TertiaryConverter,
        val symmetricEncryptionParams: AesOperation
    ) : CipherOperation(operationInput) {
        /**
         * Array fields print by content; symmetricEncryptionParams prints through AesOperation's
         * own override, so its arrays print by content too.
         */
        override fun toString(): String {
            return "ECIES(operationInput=${operationInput.contentToString()}, ephemeralPublicKey=$ephemeralPublicKey, privateKey=$privateKey, kdf=$kdf, kdfParams=$kdfParams, symmetricEncryptionStrategy=$symmetricEncryptionStrategy, symmetricEncryptionParams=$symmetricEncryptionParams)"
        }
    }

    /**
     * Execution time data required to run a RSAES cipher.
     */
    data class RsaesOperation(
        override val operationInput: ByteArray,
        val privateKey: PrivateKey
    ) : CipherOperation(operationInput) {
        /**
         * Overridden so operationInput prints its bytes rather than an array reference.
         */
        override fun toString(): String {
            return "RSAES(operationInput=${operationInput.contentToString()}, privateKey=$privateKey)"
        }
    }
}
