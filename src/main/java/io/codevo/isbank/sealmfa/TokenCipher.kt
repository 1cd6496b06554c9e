package io.codevo.isbank.sealmfa

import io.codevo.isbank.keyvault.KeyVault
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Encrypts values with the device public key and opens signed values with the
 * device private key, both through the JWE builder of [CardDataRunner].
 */
internal class TokenCipher(
    private val keyProvider: KeyManager2,
    private val tokenFactory: CardDataRunner,
    private val cipherSettings: KeyNegotiator,
    callback: DeviceOwnerCallback? = null
) : TokenRequestBuilder(callback) {
    /**
     * If there is no callback, or its transform returns null, the original data is used.
     */
    override fun sign(data: Any?): Any? = signString(callback?.transform(data) ?: data)
    override fun encrypt(data: Any?): Any? = encryptToString(callback?.transformReverse(data) ?: data)

    /**
     * Encrypts [data] with the device public key.
     *
     * **Supported data types:**
     * - String: Encoded using UTF-8
     * - ByteArray: Used directly
     * - Date: Its epoch milliseconds, encoded using UTF-8
     * - Other objects: Converted using toString(), encoded using UTF-8
     *
     * @return The encrypted data, or null if encryption fails.
     */
    private fun encryptToString(data: Any?): String? {
        // Every failure, including the require checks below, is logged and turned into a null
        // return. Nothing is thrown to the caller.
        return try {
            requireNotNull(data) {
                StringDecoder.decode(EncodedStringsD.nullInput.encoded, EncodedStringsD.nullInput.key)
            }
            val publicKey = requireNotNull(keyProvider.getDevicePublicKey()) {
                StringDecoder.decode(EncodedStringsD.missingPublicKey.encoded, EncodedStringsD.missingPublicKey.key)
            }
            // A Date becomes its epoch milliseconds as decimal text, so Date(1500) is encoded as
            // "1500".
            val inputBytes = when (data) {
                is String -> data.toByteArray(Charsets.UTF_8)
                is ByteArray -> data
                is Date -> data.time.toString().toByteArray(Charsets.UTF_8)
                else -> data.toString().toByteArray(Charsets.UTF_8)
            }

            // signString undoes this by Base64-decoding the stored value and passing it through
            // xcrypt again.
            val payload = PersistedPayload(KeyVault.xcrypt(inputBytes).encodeBase64())

            tokenFactory.runWithEmvDataBuilder {
                algorithm = cipherSettings.encryptionAlgorithm
                withPayload(payload)
                withPublicKey(publicKey)
                build()
            }
        } catch (t: Throwable) {
            Result.failure<String>(t)
                .onSuccess { SealLog.log("\$SPS2\$") }
                .onFailure { SealLog.logError("\$SPS0\$", it) }
                .getOrNull()
        }
    }

    /**
     * Opens the token in [data] with the device private key and returns the
     * payload it carries, or null if that fails.
     */
    private fun signString(data: Any?): ByteArray? {
        return try {
            // Any input other than a String ends in a null return.
            require(data is String) {
                StringDecoder.decode(EncodedStringsD.nonStringInput.encoded, EncodedStringsD.nonStringInput.key)
            }
            val privateKey = requireNotNull(keyProvider.getDevicePrivateKey()) {
                StringDecoder.decode(EncodedStringsD.missingPrivateKey.encoded, EncodedStringsD.missingPrivateKey.key)
            }
            val payload = tokenFactory.runWithEmvDataBuilder {
                withText(data)
                withKey(privateKey)
                // The opened token must carry bytes holding PersistedPayload as UTF-8 JSON. If the
                // bytes are missing, the result is null.
                val bytes = checkNotNull(findBytes()) {
                    StringDecoder.decode(EncodedStringsJson.missingBytes.encoded, EncodedStringsJson.missingBytes.key)
                }
                val text = String(bytes, Charsets.UTF_8)
                require(PersistedPayload::class.java.isAnnotationPresent(Serializable::class.java)) {
                    StringDecoder.decode(
                        EncodedStringsJson.notSerializable.encoded,
                        EncodedStringsJson.notSerializable.key
                    )
                }
                val json = SealJson.json
                json.decodeFromString(json.serializersModule.serializer<PersistedPayload>(), text)
            }

            // This reverses the encoding in encryptToString: Base64-decode first, then xcrypt.
            KeyVault.xcrypt(payload.stored.decodeBase64())
        } catch (t: Throwable) {
            Result.failure<ByteArray>(t)
                .onSuccess { SealLog.log("\$SPS3\$") }
                .onFailure { SealLog.logError("\$SPS1\$", it) }
                .getOrNull()
        }
    }
}
