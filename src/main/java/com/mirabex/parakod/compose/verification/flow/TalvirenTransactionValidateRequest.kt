/*
 * Request body shared by the NFC and OCR validation calls in VerificationFlow; each of its fields
 * defaults to null, so callers set only the ones they have.
 */
package com.mirabex.parakod.compose.verification.flow

data class TalvirenTransactionValidateRequest(
    val processId: String? = null,
    val caseId: String? = null,
    val transactionId: String? = null,
    val sdkVerified: Boolean? = null,
)
