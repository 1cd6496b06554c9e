/*
 * Holds an OCR transaction token with name, ID, birth date, serial and end-date strings, all
 * non-null, and @Parcelize generates its Parcelable code.
 */
package com.mirabex.parakod.compose.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationOcrBackResponse(
    val ocrTransactionToken: String,
    val citizenId: String,
    val fullName: String,
    val birthDate: String,
    val serialNo: String,
    val issueEndDate: String,
) : Parcelable
