/*
 * Extends BaseResponseObj with an optional transaction id and NFC data, both null when absent.
 */
package com.mirabex.parakod.walletObjects

data class TalvirenTransactionIdResponse(
    val transactionId: String? = null,
    val nfcData: NfcData? = null
) : BaseResponseObj()
