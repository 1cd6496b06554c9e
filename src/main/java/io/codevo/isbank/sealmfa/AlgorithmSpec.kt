package io.codevo.isbank.sealmfa

/**
 * A JCA algorithm: its name and the name of the service type (Cipher, Signature, KeyAgreement...)
 * that offers it.
 */
interface AlgorithmSpec {
    val name: String

    fun getAlgorithmName(): String
}
