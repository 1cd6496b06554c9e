package io.codevo.isbank.tapauth.nfc

/**
 * The machine-readable-zone fields that unlock a document chip (basic access control): document
 * number, date of birth and date of expiry (YYMMDD).
 */
data class MrzInfo(
    val documentNumber: String,
    val dateOfBirth: String,
    val dateOfExpiry: String
)
