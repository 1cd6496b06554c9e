package io.codevo.isbank.sealmfa

import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERSequence
import java.math.BigInteger
import java.security.interfaces.ECPublicKey
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec

/*
 * ECDSA signatures between the DER form of the JCA (SEQUENCE of r and s) and the raw form of a
 * JWS (r and s, each left-padded to half the signature length), and the curve checks that
 * [JwsToken.verify] makes before it converts.
 */

/** DER to raw r || s of [length] bytes. */
fun ByteArray.derToRaw(length: Int): ByteArray {
    val sequence = ASN1Sequence.getInstance(this)
    val half = length / 2
    val out = ByteArray(length)
    listOf(0, 1).forEach { i ->
        val value = ASN1Integer.getInstance(sequence.getObjectAt(i)).positiveValue.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
        require(value.size <= half) { "r/s longer than $half bytes" }
        value.copyInto(out, i * half + half - value.size)
    }
    return out
}

/** Raw r || s to DER. */
fun ByteArray.rawToDer(): ByteArray {
    val half = size / 2
    val r = BigInteger(1, copyOfRange(0, half))
    val s = BigInteger(1, copyOfRange(half, size))
    return DERSequence(arrayOf(ASN1Integer(r), ASN1Integer(s))).encoded
}

/** Raw signature of [length] bytes whose r and s both lie in 1..n-1 of the curve. */
fun ByteArray.isValidRawSignature(length: Int, spec: ECParameterSpec): Boolean {
    if (size != length || length % 2 != 0) return false
    val n = spec.order
    val half = length / 2
    return listOf(BigInteger(1, copyOfRange(0, half)), BigInteger(1, copyOfRange(half, size)))
        .all { it.signum() > 0 && it < n }
}

/** The key's point lies on the curve of [spec]: y^2 = x^3 + ax + b (mod p). */
fun ECPublicKey.isValidPublicKey(spec: ECParameterSpec): Boolean {
    val field = spec.curve.field as? ECFieldFp ?: return false
    val p = field.p
    val x = w.affineX
    val y = w.affineY
    if (x.signum() < 0 || x >= p || y.signum() < 0 || y >= p) return false
    val left = y.multiply(y).mod(p)
    val right = x.pow(3).add(spec.curve.a.multiply(x)).add(spec.curve.b).mod(p)
    return left == right
}
