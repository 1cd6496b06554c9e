/*
 * Models encryption requests as a closed set of variants, each carrying the input bytes plus one
 * scheme's keys and settings. ECIES pairs an ephemeral private key with the recipient public key
 * and a key derivation function, and nests an AES request for its symmetric stage.
 */
package io.codevo.isbank.sealmfa

import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey

sealed class EncryptRequest(open val operationInput: ByteArray?) {

    data class RSAES(
        override val operationInput: ByteArray,
        val publicKey: PublicKey,
    ) : EncryptRequest(operationInput)

    data class ECIES(
        override val operationInput: ByteArray,
        val ephemeralPrivateKey: PrivateKey,
        val publicKey: PublicKey,
        val kdf: KeyDerivationFunction,
        val kdfParams: KdfParameters,
        val symmetricEncryptionStrategy: ValueConverter.TertiaryConverter,
        val symmetricEncryptionParams: AES,
    ) : EncryptRequest(operationInput)

    /**
     * Every field defaults to null, so partial instances such as ECIES's nested parameters are
     * allowed.
     */
    data class AES(
        override val operationInput: ByteArray? = null,
        val key: SecretKey? = null,
        val iv: ByteArray? = null,
        val aad: ByteArray? = null,
        val authenticationScheme: NamedAlgorithm? = null,
        val authTag: ByteArray? = null,
    ) : EncryptRequest(operationInput)
}
