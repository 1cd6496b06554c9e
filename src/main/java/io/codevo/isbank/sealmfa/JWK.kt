/*
 * Converts between JSON Web Key records and Java security keys. A JWK holds a key type and
 * Base64URL text fields, and records built by fromKey fill only the fields of their type: k for
 * symmetric keys, x, y and crv for EC keys, n and e for RSA keys. fromKey reads a Java key into
 * such a record, and toKey rebuilds a Java key from one. decodeFromString parses a record from
 * JSON through SealJson.
 */
package io.codevo.isbank.sealmfa

import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.RSAPublicKeySpec
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name sets the type name that kotlinx.serialization records for this class, and kty is
 * the JSON key for keyType.
 */
@Serializable
@SerialName("io.codevo.isbank.sealmfa.core.token.jwk.JWK")
data class JWK(
    @SerialName("kty") var keyType: KeyType,
    var k: String?,
    var x: String?,
    var y: String?,
    var crv: String?,
    var n: String?,
    var e: String?,
    var use: String?,
) {
    /**
     * Builds the key only from the fields its key type needs. If one of those fields is null, the
     * !! throws NullPointerException before any key is built.
     */
    fun toKey(): Key = when (keyType) {
        KeyType.EC -> {
            val xOct = Base64Encoder.decodeBase64Url(x!!)
            val yOct = Base64Encoder.decodeBase64Url(y!!)
            // Signum 1 reads each decoded byte array as an unsigned magnitude, so a coordinate
            // whose first byte is 0x80 or higher stays positive.
            val point = ECPoint(BigInteger(1, xOct), BigInteger(1, yOct))
            // A null or unknown crv throws IllegalArgumentException, with the crv value appended
            // to the decoded message.
            val curve = Curve.registry.lookup(crv) ?: throw IllegalArgumentException(
                "${ErrorMessages.curveNotFound.decode()}$crv"
            )
            val spec = ECPublicKeySpec(point, Curve.registry.toSpec(curve))
            // Uses the provider found for the algorithm name when there is one, and otherwise the
            // default KeyFactory. keyType.name, here "EC", serves as the algorithm name.
            val provider = ProviderLookup.findProvider(keyType.name)
            val keyFactory = provider?.let {
                KeyFactory.getInstance(keyType.name, it)
            } ?: KeyFactory.getInstance(keyType.name)
            keyFactory.generatePublic(spec)
        }

        KeyType.RSA -> {
            // Reads the bytes as unsigned, as the EC branch does. Unlike that branch, RSA always
            // goes through the default provider.
            val modulus = BigInteger(1, Base64Encoder.decodeBase64Url(n!!))
            val exponent = BigInteger(1, Base64Encoder.decodeBase64Url(e!!))
            KeyFactory.getInstance(keyType.name)
                .generatePublic(RSAPublicKeySpec(modulus, exponent))
        }

        // Symmetric keys skip KeyFactory. The decoded bytes are wrapped directly, with the
        // algorithm name taken from ErrorMessages.
        KeyType.SYMMETRIC ->
            SecretKeySpec(
                Base64Encoder.decodeBase64Url(k!!),
                ErrorMessages.algorithm.decode()
            )
    }

    companion object {
        /**
         * Builds a JWK from an RSA or EC public key, or from a secret key.
         */
        fun fromKey(key: Key): JWK {
            // use is computed before the key type is checked. So it is the same for every result,
            // and it is still evaluated when the key turns out to be unsupported.
            val use = Messages.decodeBase64Object(
                ErrorMessages.use.text,
                ErrorMessages.use.code
            )

            // The first matching type wins, which matters only for a key that implements more than
            // one of these interfaces. Any other key throws UnsupportedOperationException.
            return when (key) {
                is RSAPublicKey -> {
                    val modBytes = BigIntegerCodec.toUnsignedBytes(key.modulus)
                    val expBytes = BigIntegerCodec.toUnsignedBytes(key.publicExponent)
                    JWK(
                        keyType = KeyType.RSA,
                        k = null,
                        x = null,
                        y = null,
                        crv = null,
                        n = BigIntegerCodec.encodeBytes(modBytes),
                        e = BigIntegerCodec.encodeBytes(expBytes),
                        use = use
                    )
                }

                is ECPublicKey -> {
                    val curveName = Curve.registry.fromParams(key.params)?.name
                        ?: throw IllegalArgumentException(
                            String.format(
                                Messages.decodeBase64Object(
                                    ErrorMessages.unsupportedCurve.text,
                                    ErrorMessages.unsupportedCurve.code
                                ),
                                key.params
                            )
                        )
                    // Both coordinates are converted against the curve's field size in bits, for
                    // example 256 for a 256-bit field. This holds whatever their own bit lengths
                    // are.
                    val fieldSizeBits = key.params.curve.field.fieldSize
                    val xBytes = BigIntegerCodec.toFixedBytes(fieldSizeBits, key.w.affineX)
                    val yBytes = BigIntegerCodec.toFixedBytes(fieldSizeBits, key.w.affineY)
                    JWK(
                        keyType = KeyType.EC,
                        k = null,
                        x = BigIntegerCodec.encodeBytes(xBytes),
                        y = BigIntegerCodec.encodeBytes(yBytes),
                        crv = curveName,
                        n = null,
                        e = null,
                        use = use
                    )
                }

                is SecretKey -> JWK(
                    keyType = KeyType.SYMMETRIC,
                    k = Base64Encoder.encodeBase64Url(key.encoded),
                    x = null,
                    y = null,
                    crv = null,
                    n = null,
                    e = null,
                    use = use
                )

                else -> throw UnsupportedOperationException(
                    Messages.decodeBase64Object(
                        ErrorMessages.unsupportedKey.text,
                        ErrorMessages.unsupportedKey.code
                    )
                )
            }
        }

        /**
         * Parses with the shared SealJson configuration. kty must match a KeyType value for
         * decoding to succeed.
         */
        fun decodeFromString(s: String): JWK =
            SealJson.json.decodeFromString(s)
    }
}
