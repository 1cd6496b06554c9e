/*
 * Generates a key pair for a label, self-signs a 20-year X.509 certificate for it, and stores the
 * private key with that certificate in the key store reached through KeyStoreProvider2. The
 * SealAlgorithm subtype decides both the key type and the certificate signature: a CipherSpec
 * gives EC, and a MacSpec gives RSA. Any failure becomes an error SealContext instead of an
 * exception.
 */
package io.codevo.isbank.sealmfa

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Calendar
import javax.security.auth.x500.X500Principal

class KeyStoreSealIssuer(
    private val keyStore: KeyStoreProvider2,
    private val algorithm: SealAlgorithm.BaseAlgorithm,
    private val identity: DeviceInfo = SystemDeviceInfo ,
) : KeyGenerationStrategy {

    // Self-signed certificate valid for 20 years, signed with SHA-256 matching the key type
    fun createCertificate(keyPair: KeyPair): X509Certificate {
        val now = Calendar.getInstance()
        val after = Calendar.getInstance()
        after.add(Calendar.YEAR, 20)
        // This is a when expression, so it must cover every BaseAlgorithm subtype; adding a
        // subtype means updating this and the when in generateKey.
        val keyAlgorithm = when (algorithm) {
            is SealAlgorithm.CipherSpec -> SigningAlgorithm.EcSigningAlgorithm.EcSha256Algorithm
            is SealAlgorithm.MacSpec -> SigningAlgorithm.RsaSigningAlgorithm.RsaSha256Algorithm
        }
        // The serial number is fixed, so every certificate from this issuer carries the same one.
        // The subject is a runtime-decoded template filled with a decoded prefix and the device's
        // package name.
        val props = CertificateProperties(
            serialNumber = 789984.toBigInteger(),
            subject = X500Principal(
                SubjectTemplates.format.let { Messages.decodeBase64Object(it.encoded, it.key) as String }
                    .format(SubjectTemplates.prefix.let { Messages.decodeBase64Object(it.encoded, it.key) }, identity.packageName)
            ),
            startDate = now.time,
            endDate = after.time,
            signatureAlgorithm = keyAlgorithm.name,
        )
        // If issueCertificate returns null, this throws, and generateKey's catch turns that into
        // an error context.
        return CertificateGenerator.issueCertificate(keyPair, props)!!
    }

    override fun generateKey(label: String, data: ByteArray): SealContext {
        return try {
            SealLog.log("\$SBKG0\$ - " + label + " - " + algorithm.algorithm + " - " + algorithm.keySize)
            val keyPair: KeyPairGenerator = keyStore.createKeyPairGenerator(algorithm)
            // EC generators take a curve name from algorithm.label, while RSA generators take a
            // bit length from keySize.
            when (algorithm) {
                is SealAlgorithm.CipherSpec -> keyPair.initialize(ECGenParameterSpec(algorithm.label))
                is SealAlgorithm.MacSpec -> keyPair.initialize(algorithm.keySize)
            }
            val generate = keyPair.generateKeyPair()
            val pair: Pair<KeyPair, X509Certificate> = Pair(generate, createCertificate(generate))
            keyStore.useKeyStore {
                // The private key is stored under label, protected by the device password, with a
                // one-element chain holding the self-signed certificate. As with any KeyStore
                // alias, an existing entry with this label is replaced.
                it.setKeyEntry(label, pair.first.private, identity.password.toCharArray(), arrayOf(pair.second))
            }
            SealContext(label = label, keyPair = pair.first, provider = keyStore)
        } catch (ex: Throwable) {
            SealLog.logError("\$SBKG1\$", ex)
            SealContext(ErrorState.instance)
        }
    }
}
