/*
 * Sealed set of four IBAN scan outcomes, so a when can be exhaustive; only Success carries data:
 * the IBAN and an optional bitmap.
 */
package com.mirabex.umay.component.foundation

import android.graphics.Bitmap

sealed class IbanScannerResultCode {
    data class Success(
        val iban: String,
        val bitmap: Bitmap?
    ) : IbanScannerResultCode()

    data object Cancelled : IbanScannerResultCode()

    data object Failure : IbanScannerResultCode()

    data object TimeOut : IbanScannerResultCode()
}
