/*
 * Generates a key pair under a given alias in the configured Android key store and wraps the
 * outcome in a SealContext. generateKey picks a path by SDK level. From API 23 it builds a
 * KeyGenParameterSpec through generateAttestedKeyPair, first with an attestation challenge and
 * then without, and checks each key with getKeyInfo, isKeyInsideHardware and verifyPublicKey.
 * Below 23 it uses the legacy KeyPairGeneratorSpec through generateKeyPair and checks
 * isKeyChainBound. Every attempt writes to the same alias, and any exception inside an attempt is
 * logged and passes control to the next attempt.
 */
package io.codevo.isbank.sealmfa

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.KeyChain
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import java.io.Serializable
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.ECGenParameterSpec
import java.util.Arrays
import java.util.Calendar
import javax.security.auth.x500.X500Principal
import io.codevo.isbank.sealmfa.KeyStoreProvider2.FlaggedKeyStoreProvider
import io.codevo.isbank.sealmfa.SealAlgorithm.BaseAlgorithm
import io.codevo.isbank.sealmfa.SealAlgorithm.CipherSpec
import io.codevo.isbank.sealmfa.SealAlgorithm.MacSpec

/**
 * Holds no mutable state: the key store provider, algorithm spec and device info given here drive
 * every generation path, and deviceInfo defaults to the running system.
 */
@SuppressLint("NewApi")
internal class KeyPairManager(
    private val context: Context,
    private val keyConfig: FlaggedKeyStoreProvider,
    private val keySpec: BaseAlgorithm,
    private val deviceInfo: DeviceInfo = SystemDeviceInfo
) : KeyGenerationStrategy {

    /**
     * Returns a SealContext in one of three forms: a key-bearing context, or one built with
     * UnsupportedState, FailedState or ErrorState. Which one depends on the first attempt that
     * either succeeds or reaches a definite hardware verdict.
     */
    override fun generateKey(alias: String, cpk: ByteArray): SealContext {
        SealLog.log("\$HBKG20\$ - $alias - ${keyConfig.isHardwareBacked} - ${keySpec.algorithm} - ${keySpec.keySize}")

        // CipherSpec keys are only produced from API 32 upward. For example, sdkInt 30 returns
        // UnsupportedState here before any key is generated.
        if (keySpec is CipherSpec && deviceInfo.sdkInt < 32) {
            return SealContext(UnsupportedState.instance)
        }

        // Try to generate attested key in android versions >=23
        if (deviceInfo.sdkInt >= 23) {
            // The attested attempt passes cpk as the challenge. Throwing on any failed check
            // routes control to the catch below and then to the non-attested attempt.
            try {
                val p = generateAttestedKeyPair(alias, cpk, true)

                // A null KeyInfo makes isKeyInsideHardware return false unless deviceInfo reports
                // isInitialized, so a key whose info cannot be read ends this attempt.
                val info = getKeyInfo((p.private))
                val cert = getCertificateChain(alias)

                if (!isKeyInsideHardware(info)) {
                    throw RuntimeException("1")
                }
                // Throws when the key store entry's certificate key differs from the generated
                // public key, which also ends this attempt.
                verifyPublicKey(alias, p.public)
                SealLog.log("\$HBKG0\$ - $alias")

                // Only this outcome carries the Base64 certificate chain. The chain is read before
                // the hardware check, and an unreadable chain arrives here as an empty list.
                return SealContext.ListedSealContext(alias, p, info, keyConfig, cert)
            } catch (e: Throwable) {
                SealLog.logError("\$HBKG1\$", e)
            }

            // Attestation and/or verification failed, try generating an ordinary key
            try {
                // Same spec as above but without the attestation challenge, generated again under
                // the same alias.
                val p = generateAttestedKeyPair(alias, cpk, false)

                val info = getKeyInfo((p.private))

                // A key outside secure hardware returns FailedState at once, and no further
                // attempt follows. Only an exception in this block falls through to ErrorState.
                if (isKeyInsideHardware(info)) {
                    verifyPublicKey(alias, p.public)
                    SealLog.log("\$HBKG2\$ - $alias")
                    return SealContext(alias, p, info, keyConfig)
                } else {
                    SealLog.log("\$HBKG18\$")
                    return SealContext(FailedState.instance)
                }
            } catch (e: Throwable) {
                SealLog.logError("\$HBKG3\$", e)
            }
        } else {
            // We require the generated key to be inside secure hardware in <23 devices
            try {
                // A null from generateKeyPair means the key state check failed and the entry was
                // already deleted. Throwing here sends control to the fallback without
                // encryptionRequired.
                val kp = (generateKeyPair(alias, true)
                    ?: throw RuntimeException("2"))

                if (!isKeyChainBound()) {
                    throw RuntimeException("3")
                }
                SealLog.log("\$HBKG4\$ - $alias")
                return SealContext(alias, kp, bound = true, provider = keyConfig)
            } catch (e: Throwable) {
                SealLog.logError("\$HBKG19\$", e)
            }

            // Instead of breaking here we check if we can generate a key without the encryptionRequired flag
            try {
                // This fallback omits setEncryptionRequired. The resulting context is marked bound
                // = false even though isKeyChainBound must be true for it to be returned.
                val kp = (generateKeyPair(alias, false)
                    ?: throw RuntimeException("4"))

                SealLog.log("\$HBKG5\$ - $alias")
                if (isKeyChainBound()) {
                    return SealContext(alias, kp, bound = false, provider = keyConfig)
                } else {
                    return SealContext(FailedState.instance)
                }
            } catch (e: Throwable) {
                SealLog.logError("\$HBKG6\$", e)
            }
        }
        // Reached only when the last attempt of the chosen path threw.
        return SealContext(ErrorState.instance)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun createKeyGenSpec(
        alias: String,
        block: KeyGenParameterSpec.Builder.() -> Unit
    ): KeyGenParameterSpec {
        // The purposes come from the algorithm spec. The block then adds sizes, digests, paddings
        // and flags on top of the builder.
        return KeyGenParameterSpec.Builder(alias, keySpec.purposes)
            .apply(block)
            .build()
    }

    /**
     * Each property is read before the string is built, so a failure reading any one of them drops
     * the whole log line rather than part of it.
     */
    private fun logKeyInfo(info: KeyInfo) {
        try {
            val keySize = info.keySize
            val purposes = info.purposes
            val validFrom = info.keyValidityStart.toString()
            val needsAuth = info.isUserAuthenticationRequired
            val securityLevel = info.securityLevel

            val blockMode = info.blockModes.joinToString("|")
            val digests = info.digests.joinToString("|")
            val paddings = info.encryptionPaddings.joinToString("|")

            val isInvalidatedByFingerprint = info.isInvalidatedByBiometricEnrollment
            val isTrustedUserPresenceRequired = info.isTrustedUserPresenceRequired
            val isUserAuthenticationRequirementEnforcedBySecureHardware =
                info.isUserAuthenticationRequirementEnforcedBySecureHardware
            val isUserAuthenticationValidWhileOnBody = info.isUserAuthenticationValidWhileOnBody
            val signaturePaddings = info.signaturePaddings.joinToString("|")

            val infoStr =
                "[$keySize,$purposes,${validFrom},$needsAuth,$securityLevel,$blockMode,$digests,$paddings,$isInvalidatedByFingerprint,$isTrustedUserPresenceRequired,$isUserAuthenticationRequirementEnforcedBySecureHardware,$isUserAuthenticationValidWhileOnBody,$signaturePaddings]"

            SealLog.log("\$HBKG14\$ - $infoStr")
        } catch (ignore: Throwable) {
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getKeyInfo(key: PrivateKey): KeyInfo? {
        // Looks up KeyInfo with a KeyFactory from the default provider for the algorithm. If that
        // throws, it retries with the provider named by keyConfig.keyStoreType. Null is returned
        // only when both lookups fail, and each success is logged through logKeyInfo.
        return runCatching {
            val factory = KeyFactory.getInstance(keySpec.algorithm)
            factory.getKeySpec(key, KeyInfo::class.java) as KeyInfo
        }
            .onSuccess(::logKeyInfo)
            .getOrElse { error ->
                SealLog.logError("\$HBKG7\$", error)
                runCatching {
                    val factory = KeyFactory.getInstance(keySpec.algorithm, keyConfig.keyStoreType)
                    factory.getKeySpec(key, KeyInfo::class.java) as KeyInfo
                }
                    .onFailure {
                        SealLog.log("\$HBKG23\$")
                        SealLog.logThrowable(it)
                    }
                    .onSuccess(::logKeyInfo)
                    .getOrNull()
            }
    }

    private fun getCertificateChain(alias: String): List<String> {
        // Encodes each certificate of the alias's chain as unwrapped Base64, keeping chain order.
        // Any failure, including a missing chain, yields an empty list.
        return runCatching {
            keyConfig.useKeyStore {
                val chain = it.getCertificateChain(alias)
                chain.map { cert -> Base64.encodeToString(cert.encoded, Base64.NO_WRAP) }
            }
        }.getOrElse {
            SealLog.logError("\$HBKG8\$", it)
            listOf()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun isKeyInsideHardware(info: KeyInfo?): Boolean {
        // When deviceInfo reports isInitialized, the answer is true without looking at info.
        if (deviceInfo.isInitialized()) {
            SealLog.log("\$HBKG21\$")
            return true
        }

        return if (info != null) {
            if (info.isInsideSecureHardware) {
                // From API 31 the answer depends on the provider. The software provider needs
                // SECURITY_LEVEL_TRUSTED_ENVIRONMENT and the hardware provider needs
                // SECURITY_LEVEL_STRONGBOX. For example, a HardwareKeyStoreProvider key at
                // TRUSTED_ENVIRONMENT yields false. Below 31, or if reading the level throws, the
                // result falls through to true.
                runCatching {
                    if (deviceInfo.sdkInt >= 31) {
                        val secLevel = when (keyConfig) {
                            FlaggedKeyStoreProvider.SoftwareKeyStoreProvider -> info.securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT
                            FlaggedKeyStoreProvider.HardwareKeyStoreProvider -> info.securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX
                        }

                        SealLog.log("\$HBKG15\$ - $secLevel")
                        // runCatching is inline, so this label returns from isKeyInsideHardware
                        // itself, not just from the lambda.
                        return@isKeyInsideHardware secLevel
                    }
                }.onFailure {
                    SealLog.logError("\$HBKG16\$", it)
                }

                true
            } else {
                false
            }
        } else {
            SealLog.log("\$HBKG17\$")
            false
        }
    }

    private fun isKeyChainBound(): Boolean {
        return if (deviceInfo.isInitialized()) {
            SealLog.log("\$HBKG22\$")
            true
        } else {
            // KeyChain.isBoundKeyAlgorithm reports whether keys of this algorithm are bound to the
            // device's hardware.
            val byAlgorithm = KeyChain.isBoundKeyAlgorithm(keySpec.algorithm)
            SealLog.log("\$HBKG26\$ $byAlgorithm")
            byAlgorithm
        }
    }

    private fun generateKeyPair(alias: String, encryptionRequired: Boolean): KeyPair? {
        // The generator always comes from MacSpec.MacSpecV1, whatever keySpec is, while the key
        // type is set only for a CipherSpec.
        val kpg = keyConfig.createKeyPairGenerator(MacSpec.MacSpecV1)
        kpg.initialize(createKeyPairGenSpec(alias) {
            if (encryptionRequired) setEncryptionRequired()

            if (keySpec is CipherSpec) {
                setKeyType(CipherSpec.CipherSpecHelper.name(CipherSpec.CipherSpecV1))
                setKeySize(keySpec.keySize)
            }
        })

        val keyPair = kpg.generateKeyPair()

        // A key pair whose resolved state is not Valid is removed from the key store, ignoring any
        // delete error, so that no entry is left under the alias.
        if (KeyStateResolver.instance.resolveKeyState(keyPair, deviceInfo) != Valid) {
            SealLog.log("\$HBKG9\$")
            runCatching { keyConfig.useKeyStore { it.deleteEntry(alias) } }
            return null
        }
        return keyPair
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateAttestedKeyPair(alias: String, cpk: ByteArray, attest: Boolean): KeyPair {
        val kpg = keyConfig.createKeyPairGenerator(keySpec)

        kpg.initialize(
            createKeyGenSpec(alias) {
                // MacSpec keys get an explicit size with PKCS1 signature padding and PKCS1 or OAEP
                // encryption padding. CipherSpec keys take their curve from keySpec.label.
                when (keySpec) {
                    is MacSpec -> {
                        SealLog.log("\$HBKG11\$")

                        setKeySize(keySpec.keySize)
                        setDigests("SHA-1", "SHA-256", "SHA-384", "SHA-512")
                        setSignaturePaddings("PKCS1")
                        setEncryptionPaddings("PKCS1Padding", "OAEPPadding")
                    }
                    is CipherSpec -> {
                        SealLog.log("\$HBKG10\$")

                        setAlgorithmParameterSpec(ECGenParameterSpec(keySpec.label))
                        setDigests("SHA-256", "SHA-384", "SHA-512")
                    }
                }

                // StrongBox placement follows keyConfig.isHardwareBacked from API 28. Presence and
                // confirmation prompts are turned off, as is user authentication below.
                if (deviceInfo.sdkInt >= Build.VERSION_CODES.P) {
                    SealLog.log("\$HBKG12\$${keyConfig.isHardwareBacked}")
                    setIsStrongBoxBacked(keyConfig.isHardwareBacked)

                    setUserPresenceRequired(false)
                    setUserConfirmationRequired(false)
                }

                // The challenge is applied only when requested and from API 24. On API 23 the
                // attested and non-attested specs are therefore identical.
                if (attest && deviceInfo.sdkInt >= Build.VERSION_CODES.N) {
                    SealLog.log("\$HBKG13\$")
                    setAttestationChallenge(cpk)
                }

                setUserAuthenticationRequired(false)
            }
        )
        return kpg.generateKeyPair()
    }

    private fun createKeyPairGenSpec(
        alias: String,
        block: KeyPairGeneratorSpec.Builder.() -> Unit
    ): KeyPairGeneratorSpec {
        // The certificate is valid from now until ten years from now.
        val begin = Calendar.getInstance()
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 10)

        // The subject is a format template filled with a second decoded value and the app's
        // package name.
        return KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSubject(
                X500Principal(
                    String.format(
                        StringDecoder.decode(EncodedStrings.valueTwo.data, EncodedStrings.valueTwo.key) as String,
                        StringDecoder.decode(EncodedStrings.valueOne.data, EncodedStrings.valueOne.key) as Serializable,
                        context.packageName
                    )
                )
            )
            // Serial No = 1
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(begin.time)
            .setEndDate(end.time)
            .apply(block)
            .build()
    }

    /**
     * Reads the certificate stored for the alias and compares its encoded public key byte for byte
     * with the generated one. A missing entry, a cast failure or any mismatch logs both keys and
     * throws.
     */
    private fun verifyPublicKey(alias: String, public: PublicKey) {
        val localPublic = runCatching {
            keyConfig.useKeyStore { store ->
                val entry = store.getEntry(alias, null) as KeyStore.PrivateKeyEntry
                entry.certificate?.publicKey
            }
        }.onFailure {
            SealLog.logError("\$HBKG24\$", it)
        }.getOrNull()

        if (localPublic == null || !Arrays.equals(public.encoded, localPublic.encoded)) {
            SealLog.log(
                "\$HBKG25\$ - ${public.javaClass.canonicalName} - ${Base64Encoder.encodeBase64(public.encoded)} - ${localPublic?.javaClass?.canonicalName} - ${
                    localPublic?.encoded?.let {
                        Base64Encoder.encodeBase64(
                            it
                        )
                    }
                }"
            )
            throw RuntimeException("1-2")
        }
    }
}
