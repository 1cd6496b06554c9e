/*
 * Describes two key-derivation schemes as a closed set, each giving a key size, a digest and its
 * own input bytes.
 */
package io.codevo.isbank.sealmfa

sealed interface KdfParameters {
    data class ISO18033KDFParams(
        val iv: ByteArray,
        val keySize: Int,
        val digest: Digest
    ) : KdfParameters

    data class ConcatKDFParams(
        val otherInfo: ByteArray,
        val keySize: Int,
        val digest: Digest
    ) : KdfParameters
}
