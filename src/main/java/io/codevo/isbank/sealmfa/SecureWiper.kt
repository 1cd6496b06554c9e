package io.codevo.isbank.sealmfa

/** Overwrites secrets in memory once they are used (written from EmvTagHandler). */
internal object SecureWiper {
    fun zeroize(bytes: ByteArray?) {
        bytes?.fill(0)
    }
}
