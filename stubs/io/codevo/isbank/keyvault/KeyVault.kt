package io.codevo.isbank.keyvault

/*
 * Stand-in for the vendor's KeyVault library (io.codevo.isbank.keyvault), which this tree lacks and
 * no registry serves. Its work rests on secrets only the vendor has, so it does none: every call
 * throws UnsupportedOperationException.
 */
object KeyVault {
    fun xcrypt(input: ByteArray): ByteArray = throw UnsupportedOperationException("KeyVault is not available")

    fun generateCode(input: ByteArray): String = throw UnsupportedOperationException("KeyVault is not available")
}
