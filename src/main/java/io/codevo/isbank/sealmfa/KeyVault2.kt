/*
 * Manages device and per-name signing keys held in a keystore that a KeyNegotiator supplies, and
 * reports on them. Caller-supplied names are turned into keystore aliases by hashing them, so
 * getPrivateKey, getPublicKey, deleteKey and getKeyFingerprint work on derived aliases. The
 * device-key methods instead use the constructor alias as it stands. Key loading goes through
 * getPrivateKeyEntry, and loadPrivateKey and loadPublicKey turn its failures into nulls.
 * getKeyMetadata gathers certificate, hardware and device facts into a JSON object that is then
 * Base64 encoded. Signing is handed to the negotiator's key generation strategy.
 */
package io.codevo.isbank.sealmfa

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.KeyChain
import android.security.keystore.KeyInfo
import android.util.Base64
import androidx.annotation.RequiresApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.encodeToString
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.spec.X509EncodedKeySpec
import io.codevo.isbank.sealmfa.KeyStoreProvider2.DefaultKeyStoreProvider
import io.codevo.isbank.sealmfa.KeyStoreProvider2.FlaggedKeyStoreProvider

/**
 * The alias names the single device key, and the suffix is placed after the shared prefix in every
 * hashed alias this class derives.
 */
internal class KeyVault2(

    private val context: Context,

    private val keyStoreSource: KeyNegotiator,

    private val alias: String,

    private val suffix: String,

    private val config: DeviceInfo = SystemDeviceInfo

) : KeyManager2 {

    /**
     * Decoded once per instance; loadPublicKey compares it with the simple class name of each
     * loaded public key.
     */
    private val keyClassName =
        Messages.decodeBase64Object(
            Constants.keyClassName.encoded,
            Constants.keyClassName.key
        ) as String

    /**
     * The device-key accessors pass the constructor alias straight through without hashing it.
     */
    override fun getDeviceCertificateChain(): Array<Certificate>? =
            getKeyCertificateChain(alias)

    override fun getDeviceKeyAlias(): String? =
            getKeyValue(alias)

    override fun getDevicePrivateKey(): PrivateKey? =
            loadPrivateKey(alias)

    override fun getDevicePublicKey(): PublicKey? =
            loadPublicKey(alias)

    @RequiresApi(value = 23)
    override fun getDeviceKeyInfo(): KeyInfo? =
            getKeyInfo(alias)

    override fun clearKeys() {

        removeKey(alias)
    }

    /**
     * The caller's name is hashed into a keystore alias first, so an entry stored under the plain
     * name is not found here.
     */
    override fun getPrivateKey(keyAlias: String): PrivateKey? {

        return loadPrivateKey(getKeyAlias(keyAlias))
    }

    override fun getPublicKey(keyAlias: String): PublicKey? {

        return loadPublicKey(getKeyAlias(keyAlias))
    }

    @SuppressLint(value = ["NewApi"])
    override fun getKeyMetadata(keyAlias: String, sealContext: SealContext?): String {

        // Fields of keyDetails stay at their defaults when the API level or the keystore gives no
        // data for them.
        val keyDetails = KeyDetails()

        val deviceSecure = DeviceCheck.isDeviceSecure2(context)

        val deviceDetails = DeviceDetails(
            isSecure = deviceSecure,
            osVersion = Build.VERSION.RELEASE,
            sdkInt = Build.VERSION.SDK_INT,
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            gmsAvailable = SystemDeviceInfo.gmsAvailable.value,
            gmsVersionCode = SystemDeviceInfo.gmsVersionCode.value,
            androidId = SystemDeviceInfo.androidId.value,
            imei = SystemDeviceInfo.imei.value
        )

        val keyStoreProvider = keyStoreSource.environment

        if (keyStoreProvider is DefaultKeyStoreProvider) {

            keyDetails.providerConfig = keyStoreProvider.config
        }

        var certificateChain: List<String>? = null

        // A ListedSealContext supplies the chain itself and takes precedence. Otherwise API 24 and
        // above read the stored chain, and older versions report an empty list.
        if (sealContext is SealContext.ListedSealContext) {

            certificateChain = sealContext.names

        } else if (config.sdkInt >= Build.VERSION_CODES.N) {

            val array = getKeyCertificateChain(keyAlias)

            // Each certificate becomes Base64 of its DER bytes. A missing chain leaves
            // certificateChain null rather than empty.
            certificateChain = array?.map {

                Base64Encoder.encodeBase64(it.encoded)
            }

        } else {

            certificateChain = listOf()
        }

        keyDetails.certificateChain = certificateChain

        // KeyInfo needs API 23. A null KeyInfo, for example when loadPrivateKey finds nothing,
        // leaves the three hardware flags unset.
        if (config.sdkInt >= Build.VERSION_CODES.M) {

            val keyInfo = getKeyInfo(keyAlias)

            if (keyInfo != null) {

                keyDetails.insideSecureHardware = keyInfo.isInsideSecureHardware
                keyDetails.userAuthRequired = keyInfo.isUserAuthenticationRequired
                keyDetails.userAuthEnforced = keyInfo.isUserAuthenticationRequirementEnforcedBySecureHardware
            }

        } else {

            val publicKey = loadPublicKey(keyAlias)

            if (publicKey != null) {

                val algorithm = publicKey.algorithm

                if (algorithm != null) {

                    // Below API 23 hardware backing can only be inferred from the algorithm, and
                    // it is reported false whenever the default provider is in use.
                    keyDetails.insideSecureHardware = KeyChain.isBoundKeyAlgorithm(algorithm) && keyStoreProvider !is DefaultKeyStoreProvider
                }
            }
        }

        // The metadata is serialised to JSON and then Base64 encoded over its UTF-8 bytes, so
        // callers get a single opaque string.
        return SealJson.json.encodeToString(
            KeyMetadata(
                sdkVersion = "3.9.12",
                keyDetails = keyDetails,
                deviceDetails = deviceDetails
            )
        ).base64Utf8()
    }

    /**
     * Deletes exactly the given keystore alias. Callers holding a plain name go through deleteKey,
     * which hashes it first.
     */
    override fun removeKey(keyAlias: String) {

        keyStoreSource.environment.useKeyStore {

            it.deleteEntry(keyAlias)
        }
    }

    /**
     * Returns the public key as hex, or null when no entry exists or anything in loading or
     * encoding throws.
     */
    override fun getKeyValue(keyAlias: String): String? {

        try {

            val publicKey = loadPublicKey(keyAlias)
                ?: return null

            return ByteHex.toHexString(publicKey)

        } catch (e: Throwable) {

            SealLog.logError("\$KS0\$", e)

            SealLogDelegate.errorWithCause(

                Messages.decodeBase64Object(
                    Constants.logTag.encoded,
                    Constants.logTag.key
                ) as String,

                e
            )
            return null
        }
    }

    override fun signWithDeviceKey(bytes: ByteArray): SealContext {

        return sign(alias, bytes)
    }

    override fun encrypt(
        s: String,
        s2: String?,
        s3: String?,
        s4: String?
    ): ByteArray {

        // Concatenates the four strings, with null parts treated as empty, and hashes the result.
        // SHA-256 gives 32 bytes, which become 64 hex characters and so a 64-byte UTF-8 array.
        val string = ByteHex.toHexString(
            Digest.Sha256Digest.digest2(
                (s + (s2 ?: "") + (s3 ?: "") + (s4 ?: "")).toByteArray(StandardCharsets.UTF_8)
            )
        ).toByteArray(StandardCharsets.UTF_8)

        // The length limit is read from Constants each call; exceeding it throws instead of
        // returning a shortened value.
        if (string.size > (Constants.maxLength.value as Number).toInt()) {

            throw IllegalStateException(Constants.tooLongMessage.value.toString())
        }

        return string
    }

    override fun deleteKey(keyAlias: String) {

        removeKey(getKeyAlias(keyAlias))
    }

    /**
     * Matches by prefix, so every alias beginning with the given text is removed, not only an
     * exact match.
     */
    private fun deleteMatchingEntries(keyAlias: String) {

        keyStoreSource.environment.useKeyStore {

            for (element in it.aliases()) {

                if (element.startsWith(keyAlias)) {

                    it.deleteEntry(element)
                }
            }
        }
    }

    override fun getKeyFingerprint(keyAlias: String): String? {

        return getKeyValue(getKeyAlias(keyAlias))
    }

    override fun getDeviceKeyMetadata(sealContext: SealContext?): String {

        return getKeyMetadata(alias, sealContext)
    }

    override fun reset() {

        // Removes every hashed alias that getKeyAlias has produced for this suffix, since all of
        // them start with the same prefix and suffix text.
        deleteMatchingEntries("${Constants.prefix.value}$suffix")
    }

    private fun loadPrivateKey(keyAlias: String): PrivateKey? {

        try {

            return getPrivateKeyEntry(keyAlias)?.privateKey

        } catch (e: Throwable) {

            SealLog.logError("\$KS5\$ $keyAlias", e)

            // Only UnrecoverableKeyException is treated as a missing key. Every other failure,
            // including those rethrown by getPrivateKeyEntry, reaches the caller.
            if (e !is UnrecoverableKeyException) {

                throw e
            }

            return null
        }
    }

    private fun loadPublicKey(keyAlias: String): PublicKey? {

        try {

            // Only entries holding a private key yield a public key here; the key is taken from
            // the entry's certificate.
            var key: PublicKey? = getPrivateKeyEntry(keyAlias)?.certificate?.publicKey

            // Keys of the matching class are rebuilt through the provider found for their algorithm
            if (key != null && key::class.java.simpleName == keyClassName) {

                // If no provider is found the original key object is kept. A failure inside
                // KeyFactory is caught below and returns null.
                key = ProviderLookup.findProvider(key.algorithm)?.let {

                    KeyFactory.getInstance(key.algorithm, it).generatePublic(
                        X509EncodedKeySpec(key.encoded)
                    )
                } ?: key
            }

            return key

        } catch (e: Throwable) {

            SealLog.logError("\$KS4\$ $keyAlias", e)

            return null
        }
    }

    @RequiresApi(value = 23)
    override fun getKeyInfo(keyAlias: String): KeyInfo? {

        try {

            // Fails soft: a missing key or any error in reading its spec gives null.
            return loadPrivateKey(keyAlias)?.let {

                readKeyInfo(it)
            }

        } catch (e: Throwable) {

            SealLog.logError("\$KS1\$", e)

            return null
        }
    }

    fun getPrivateKeyEntry(keyAlias: String): KeyStore.PrivateKeyEntry? {

        try {

            // Flagged providers read the entry with no protection parameter, while the default
            // provider passes the password from config.
            val key = when (val environment = keyStoreSource.environment) {
                is FlaggedKeyStoreProvider -> {

                    environment.useKeyStore {

                        it.getEntry(keyAlias, null)
                    }
                }
                is DefaultKeyStoreProvider -> {

                    environment.useKeyStore {

                        it.getEntry(keyAlias, KeyStore.PasswordProtection(config.password.toCharArray()))
                    }
                }
            }

            // Entries of any other kind, such as secret-key entries, give null instead of a cast
            // error.
            return key as? KeyStore.PrivateKeyEntry

        } catch (e: Throwable) {

            SealLog.logError("\$KS6\$ $keyAlias", e)

            // Errors are logged and rethrown, so callers choose whether to swallow them.
            throw e
        }
    }

    override fun getKeyCertificateChain(keyAlias: String): Array<Certificate>? {

        // Exceptions from getCertificateChain are logged and mapped to null inside the keystore
        // block.
        return keyStoreSource.environment.useKeyStore {

            try {

                it.getCertificateChain(keyAlias)

            } catch (e: Throwable) {

                SealLog.logError("\$KS2\$", e)

                null
            }
        }
    }

    // Keystore alias: prefix, suffix and the unpadded, unwrapped Base64 of the hashed name
    override fun getKeyAlias(keyAlias: String): String {

        // A SHA-256 digest has 32 bytes, which encode to 43 Base64 characters without padding. The
        // alias is therefore the prefix, the suffix and 43 characters.
        return "${Constants.prefix.value}$suffix" + Base64.encodeToString(
            Digest.Sha256Digest.digest2(
                keyAlias.toByteArray(Charsets.UTF_8)
            ), 3
        )
    }

    override fun sign(keyAlias: String, bytes: ByteArray): SealContext {

        // The raw alias goes to the generation strategy unchanged, which both produces the key and
        // signs the bytes.
        val signAndEncryptResult = keyStoreSource.keyGenerationStrategy.generateKey(keyAlias, bytes)

        // Logs the alias and the SerialName of the result's config class, or null when either is
        // absent.
        SealLog.log("\$KS3\$ $keyAlias - ${signAndEncryptResult.config?.let {

            it::class.annotations.filterIsInstance<SerialName>().firstOrNull()?.value

        }}")

        return signAndEncryptResult
    }

    @RequiresApi(value = 23)
    private fun readKeyInfo(key: PrivateKey): KeyInfo {

        // Reads KeyInfo through a KeyFactory for the key's algorithm, bound to the provider named
        // by the decoded constant.
        return KeyFactory.getInstance(

            key.algorithm,

            Messages.decodeBase64Object(
                Constants.providerName.encoded,
                Constants.providerName.key
            ) as String
        ).getKeySpec(key, KeyInfo::class.java) as KeyInfo
    }

    override fun removeDeviceKey() {

        // Deletes the unhashed device alias first, then every hashed alias under this suffix.
        removeKey(alias)

        reset()
    }
}
