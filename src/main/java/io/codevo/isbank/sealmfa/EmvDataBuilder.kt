package io.codevo.isbank.sealmfa

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.ECDHDecrypter
import com.nimbusds.jose.crypto.ECDHEncrypter
import com.nimbusds.jose.crypto.RSADecrypter
import com.nimbusds.jose.crypto.RSAEncrypter
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import com.nimbusds.jose.JWEAlgorithm as JoseAlgorithm
import com.nimbusds.jose.JWEHeader as JoseHeader

/**
 * JWE (JSON Web Encryption) token helper, the counterpart of [JwsToken] (written from TokenCipher
 * and EmvTagHandler on nimbus-jose-jwt): [build] encrypts [data] for [publicKey] into a compact
 * JWE (header.key.iv.ciphertext.tag), with the key management algorithm that [algorithm] names
 * and [transportKeyId] as its key id; [withText] and [withKey] give a token and the private key
 * that [findBytes] opens it with.
 */
internal class EmvDataBuilder(
    var algorithm: CryptoAlgorithm? = null,
    var transportKeyId: String? = null,
    var publicKey: PublicKey? = null,
    var privateKey: PrivateKey? = null,
    var token: String? = null,
) : DataHolder() {

    fun withPayload(payload: JsonPayload) {
        data = SealJson.json.encodeToString(JsonPayload.Companion.INSTANCE.serializer(), payload).toByteArray(Charsets.UTF_8)
    }

    fun withPublicKey(key: PublicKey) {
        publicKey = key
    }

    fun withText(text: String) {
        token = text
    }

    fun withKey(key: PrivateKey) {
        privateKey = key
    }

    fun build(): String {
        val key = requireNotNull(publicKey)
        val header = JoseHeader.Builder(joseAlgorithm(requireNotNull(algorithm)), EncryptionMethod.A256GCM)
            .keyID(transportKeyId)
            .build()
        val jwe = JWEObject(header, Payload(requireNotNull(data)))
        jwe.encrypt(if (key is ECPublicKey) ECDHEncrypter(key) else RSAEncrypter(key as RSAPublicKey))
        return jwe.serialize().also { token = it }
    }

    /** Opens [token] with [privateKey]; its payload bytes, or null when it carries none. */
    fun findBytes(): ByteArray? {
        val key = requireNotNull(privateKey)
        val jwe = JWEObject.parse(requireNotNull(token))
        jwe.decrypt(if (key is ECPrivateKey) ECDHDecrypter(key) else RSADecrypter(key))
        return jwe.payload?.toBytes().also { data = it }
    }

    /** The JWE "alg" of each encryption algorithm the key negotiation can choose (RFC 7518). */
    private fun joseAlgorithm(algorithm: CryptoAlgorithm): JoseAlgorithm = when (algorithm) {
        CryptoAlgorithm.KeyAgreementAlgorithm.KeyAgreementImpl -> JoseAlgorithm.ECDH_ES
        CryptoAlgorithm.CipherAlgorithm.PrimaryCipher -> JoseAlgorithm.RSA1_5
        CryptoAlgorithm.CipherAlgorithm.SecondaryCipher -> JoseAlgorithm.RSA_OAEP
        CryptoAlgorithm.CipherAlgorithm.OaepSha256Cipher -> JoseAlgorithm.RSA_OAEP_256
        CryptoAlgorithm.CipherAlgorithm.OaepSha384Cipher -> JoseAlgorithm.RSA_OAEP_384
        CryptoAlgorithm.CipherAlgorithm.OaepSha512Cipher -> JoseAlgorithm.RSA_OAEP_512
    }
}
