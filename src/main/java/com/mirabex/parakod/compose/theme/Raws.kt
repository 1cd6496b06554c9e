/*
 * Raw resource IDs named for NFC info, loading, success and failure; open so RawsDark and
 * RawsLight can extend it.
 */
package com.mirabex.parakod.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.mirabex.parakod.R

@Immutable
@Stable
open class Raws {
    val nfcInfo : Int = R.raw.nfc_info
    val nfcLoading : Int = R.raw.nfc_loading
    val nfcSuccess : Int = R.raw.nfc_success
    val nfcFailed : Int = R.raw.nfc_failed
}
