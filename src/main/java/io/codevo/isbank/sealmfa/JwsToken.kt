/*
 * Builds and checks compact JWS tokens over the byte payload held in the inherited data field,
 * keeping all state in mutable properties. sign reads that payload and picks a JWS algorithm and
 * signer from the key's EC curve, or else from the configured algorithm. It then writes a header
 * carrying either a certificate chain or a JWK, adds a generated code to the payload, signs, and
 * stores the finished token. parse splits a received token into stored segments, and verify checks
 * the signature against exactly those segments, so parse must run before verify.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.keyvault.KeyVault

import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.security.interfaces.ECKey
import java.security.interfaces.ECPublicKey

import kotlinx.serialization.encodeToString

/**
 * JWS (JSON Web Signature) token helper.
 *
 * Builds and verifies signed JWT tokens.
 *
 * Capabilities:
 *  - Builds a compact JWS (header.payload.signature)
 *  - Supports:
 *      • RSA + SHA256/384/512
 *      • ECDSA + SHA256/384/512
 *  - Verifies tokens using the corresponding public key.
 */
internal class JwsToken(
    var algorithm: SigningAlgorithm? = null,

    var header: JWSHeader? = null,
    var publicKey: PublicKey? = null,
    var certificateChain: String? = null,
    var token: String? = null,

    var keyThumbprint: JWK? = null,

    private var headerPart: String? = null,
    private var payloadPart: String? = null,
    private var signaturePart: String? = null
) : DataHolder() {

    /**
     * Throws until sign has stored a finished token, or when token was left null at construction.
     */
    val requiredToken: String
        get() = token ?: throw IllegalStateException(malformedJws.decrypt())

    /**
     * Parses a compact JWT:
     *   header.payload.signature
     */
    fun parse(value: String) {
        // With limit 3, extra dots stay in the last segment: "a.b.c.d" gives the signature segment
        // "c.d", while "a.b" gives two segments and is rejected.
        val segments = value.split(".", limit = 3)
        if (segments.size != 3) {
            throw IllegalArgumentException(malformedToken.decrypt())
        }

        // The raw header and payload text is kept as received, because verify signs over these
        // exact strings rather than a re-serialized header.
        headerPart = segments[0]
        header = JWSHeader.fromJson(segments[0])

        payloadPart = segments[1]
        data = segments[1]?.decodeBase64Url()

        signaturePart = segments[2]
    }

    /**
     * Sets the JSON payload.
     */
    fun setPayload(payload: JsonPayload) {
        val payloadJson = SealJson.json.encodeToString(payload)
        data = payloadJson.toByteArray(StandardCharsets.UTF_8)
    }

    /**
     * Signs the header+payload using the private key.
     *
     * EC keys with curve parameters → ECDSA-SHA256/384/512 by curve
     * Other keys → the configured [algorithm]
     */
    fun sign(key: PrivateKey) {
        // The payload must already be set through setPayload or parse; otherwise signing fails
        // here.
        val signableData = data ?: throw IllegalArgumentException(missingData.decrypt())

        // Choose the algorithm from the EC curve, otherwise from [algorithm]
        val alg = (key as? ECKey)?.params?.let { params ->
            when (val curve = Curve.registry.fromParams(params)) {
                // A key with EC parameters always decides the algorithm from its curve, ignoring
                // algorithm; for example, a P-256 key gives ECDSA_SHA_256. An unknown curve
                // throws, and keys without EC parameters fall through to algorithm.
                Curve.P_256 -> JwsAlgorithm.ECDSA_SHA_256 to RsaSigner(
                    SigningAlgorithm.RsaSigningAlgorithm.RsaSha256Algorithm
                )

                Curve.P_384 -> JwsAlgorithm.ECDSA_SHA_384 to RsaSigner(
                    SigningAlgorithm.RsaSigningAlgorithm.RsaSha384Algorithm
                )

                Curve.P_521 -> JwsAlgorithm.ECDSA_SHA_512 to RsaSigner(
                    SigningAlgorithm.RsaSigningAlgorithm.RsaSha512Algorithm
                )

                else -> throw UnsupportedOperationException(ecCurveNotSupported.decrypt().format(curve))
            }
        } ?: algorithm?.let {
            // The RsaSha variants map to the ECDSA_SHA algorithms with an RsaSigner, and the EcSha
            // variants map to the RSA_SHA algorithms with an RsaSignatureStrategy, matching the
            // table used in verify.
            when (it) {
                is SigningAlgorithm.RsaSigningAlgorithm.RsaSha256Algorithm -> JwsAlgorithm.ECDSA_SHA_256 to RsaSigner(it)
                is SigningAlgorithm.RsaSigningAlgorithm.RsaSha384Algorithm -> JwsAlgorithm.ECDSA_SHA_384 to RsaSigner(it)
                is SigningAlgorithm.RsaSigningAlgorithm.RsaSha512Algorithm -> JwsAlgorithm.ECDSA_SHA_512 to RsaSigner(it)

                is SigningAlgorithm.EcSigningAlgorithm.EcSha256Algorithm -> JwsAlgorithm.RSA_SHA_256 to RsaSignatureStrategy(
                    it
                )

                is SigningAlgorithm.EcSigningAlgorithm.EcSha384Algorithm -> JwsAlgorithm.RSA_SHA_384 to RsaSignatureStrategy(
                    it
                )

                is SigningAlgorithm.EcSigningAlgorithm.EcSha512Algorithm -> JwsAlgorithm.RSA_SHA_512 to RsaSignatureStrategy(
                    it
                )
            }
        } ?: throw IllegalArgumentException(missingSigningAlgorithm.decrypt())


        val (jwsAlgorithm, signer) = alg

        // Attach certificate chain if provided; otherwise attach the public key as JWK
        val certChain = certificateChain?.let { cert ->
            runCatching {
                // Any failure while parsing the chain becomes null through runCatching, so a
                // malformed chain silently falls back to the JWK header. Each certificate is
                // stored as Base64 of its encoded form.
                CertificateFactory.getInstance(certificateType.decrypt())
                    .generateCertificates(ByteArrayInputStream(cert.toByteArray()))
                    .map { it.encoded.encodeBase64() }
            }.getOrNull()
        }

        header = if (certChain != null) {
            JWSHeader(algorithm = jwsAlgorithm, certificateChain = certChain)
        } else {
            // When publicKey is null, the previously held keyThumbprint, possibly null, goes into
            // the header unchanged.
            publicKey?.let { keyThumbprint = JWK.fromKey(it) }
            JWSHeader(algorithm = jwsAlgorithm, jwk = keyThumbprint)
        }

        // A payload already ending in the decrypted suffix loses it before a fresh suffix is
        // appended. The generated code is computed over the original bytes, including any stripped
        // suffix, and the result is Base64url encoded.
        val signInput = run {
            val payloadStr = String(signableData, StandardCharsets.UTF_8)
                .removeSuffix(payloadSuffix.decrypt())
            Base64Encoder.encodeUtf8ToBase64Url(
                payloadStr + payloadSuffixFormat.decrypt().format(
                    KeyVault.generateCode(signableData)
                )
            )
        }

        // header cannot be null here, because both branches above have just assigned it.
        val signedInput = "${header!!.toJson()}.$signInput"

        val signature = signer.sign(key, signedInput.toByteArray(StandardCharsets.UTF_8))

        // ECDSA signatures are converted from DER to the raw form used by JWS
        val encoded = signer
            .let { if (it is RsaSigner) signature.derToRaw(getSignatureLength(jwsAlgorithm)) else signature }
            .let { Base64Encoder.encodeBase64Url(it) }

        signaturePart = encoded
        // The payload segment is not stored in payloadPart, so verify works only on tokens loaded
        // through parse.
        token = "$signedInput.$signaturePart"
    }

    /**
     * Only the three ECDSA algorithms have a raw signature length; any RSA algorithm throws.
     */
    fun getSignatureLength(jwsAlgorithm: JwsAlgorithm): Int = when (jwsAlgorithm) {
        JwsAlgorithm.ECDSA_SHA_256 -> signatureSha256.decrypt().toInt()
        JwsAlgorithm.ECDSA_SHA_384 -> signatureSha384.decrypt().toInt()
        JwsAlgorithm.ECDSA_SHA_512 -> signatureSha512.decrypt().toInt()
        else -> throw IllegalStateException(jwsNoSignatureLengthSpecified.decrypt() + jwsAlgorithm.name)
    }

    /**
     * Verifies the JWS signature using the given public key.
     */
    fun verify(key: Key): Boolean {
        // Requires a header and signature segment, which only parse or sign provide, and a public
        // key.
        val jwsHeader = header ?: throw IllegalStateException(missingToken.decrypt())
        val signature = signaturePart ?: throw IllegalStateException(jwsNoSignatureToVerify.decrypt())

        if (key !is PublicKey) throw IllegalStateException(jwsKeyIsNotPublic.decrypt())

        // EC signatures must be converted raw → DER
        val signatureBytes = signature.decodeBase64Url().let {
            // For EC keys, the curve must match the header algorithm, the key must lie on the
            // curve, and the raw signature must have the curve's length before it is converted to
            // DER. Other keys use the decoded bytes as is.
            if (key is ECPublicKey && key.params != null) {
                run {
                    val curve = Curve.registry.fromParams(key.params)
                    val curveAlgorithm = when (curve) {
                        Curve.P_256 -> JwsAlgorithm.ECDSA_SHA_256
                        Curve.P_384 -> JwsAlgorithm.ECDSA_SHA_384
                        Curve.P_521 -> JwsAlgorithm.ECDSA_SHA_512
                        else -> throw UnsupportedOperationException(ecCurveNotSupported.decrypt().format(curve))
                    }
                    check(jwsHeader.algorithm == curveAlgorithm) {
                        jwsDoesntMatchAlg.decrypt()
                            .format(jwsHeader.algorithm, curve!!.name, curveAlgorithm)
                    }
                    val curveVerified = Curve.registry.toSpec(curve!!)
                    check(key.isValidPublicKey(curveVerified)) { publicKeyIsNotOnCurve.decrypt().format(curve) }
                    check(it.isValidRawSignature(getSignatureLength(jwsHeader.algorithm), curveVerified)) {
                        signatureNotValidForCurve.decrypt()
                    }
                    it.rawToDer()
                }
            } else {
                it
            }
        }

        // The header algorithm, not the key, chooses the verifier. It also sets the key type the
        // key must report, with the same pairing as in sign.
        val (signer, keyType) = when (jwsHeader.algorithm) {
            JwsAlgorithm.ECDSA_SHA_256 -> RsaSigner(SigningAlgorithm.RsaSigningAlgorithm.RsaSha256Algorithm) to KeyType.EC
            JwsAlgorithm.ECDSA_SHA_384 -> RsaSigner(SigningAlgorithm.RsaSigningAlgorithm.RsaSha384Algorithm) to KeyType.EC
            JwsAlgorithm.ECDSA_SHA_512 -> RsaSigner(SigningAlgorithm.RsaSigningAlgorithm.RsaSha512Algorithm) to KeyType.EC

            JwsAlgorithm.RSA_SHA_256 -> RsaSignatureStrategy(
                SigningAlgorithm.EcSigningAlgorithm.EcSha256Algorithm
            ) to KeyType.RSA

            JwsAlgorithm.RSA_SHA_384 -> RsaSignatureStrategy(
                SigningAlgorithm.EcSigningAlgorithm.EcSha384Algorithm
            ) to KeyType.RSA

            JwsAlgorithm.RSA_SHA_512 -> RsaSignatureStrategy(
                SigningAlgorithm.EcSigningAlgorithm.EcSha512Algorithm
            ) to KeyType.RSA
        }

        // For example, a header of ECDSA_SHA_256 requires key.algorithm to equal "EC"; an RSA key
        // then fails with IllegalArgumentException.
        require(key.algorithm == keyType.name) {
            signatureAlgorithmMismatch.decrypt() + "${jwsHeader.algorithm} - ${key.algorithm}"
        }

        // The signed input is the two stored segments joined by a dot, encoded as ASCII; the
        // signer's verdict is returned directly.
        val signedInput = "$headerPart.$payloadPart".toByteArray(StandardCharsets.US_ASCII)
        return signer.verify(key, signedInput, signatureBytes)
    }
}
