/*
 * Serializable receipt identifiers forwarded when the result screen opens the receipt.
 */
package com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity

import java.io.Serializable

data class ReceiptProcessObj(val transactionRefId: String, val evuId: String, val trxDate: String) : Serializable
