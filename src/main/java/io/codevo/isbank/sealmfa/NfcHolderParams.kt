/*
 * Carries the NFC and EMV inputs for a holder check; every field is nullable.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.tapauth.nfc.MrzInfo

/**
 * Generated equality compares emvChallenge by array reference, not by its contents.
 */
data class NfcHolderParams(
    val nfcServerToken: String?,
    val mrzInfo: MrzInfo?,
    val transportKey: String?,
    val transportKeyId: String?,
    val emvChallenge: ByteArray?,
    val nfcOptional: Boolean?,
    val emvOptional: Boolean?,
)
