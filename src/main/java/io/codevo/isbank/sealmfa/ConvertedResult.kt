package io.codevo.isbank.sealmfa

/**
 * The output of a cipher: the bytes, and for the AES modes the IV that was used and the
 * authentication tag (null where the mode has none).
 */
class ConvertedResult(
    val value: ByteArray,
    val iv: ByteArray? = null,
    val tag: ByteArray? = null
)
