/*
 * Formats bytes as uppercase two-digit hex, and formats public keys as hex of a digest of their
 * encoding.
 */
package io.codevo.isbank.sealmfa

import java.security.PublicKey

object ByteHex {
    fun toHexString(bytes: ByteArray): String {
        return bytes.joinToString("") { "%02X".format(it) }
    }

    fun toHexString(pub: PublicKey): String {
        return toHexString(Digester.PrimaryDigester.digest2(pub.encoded))
    }
}
