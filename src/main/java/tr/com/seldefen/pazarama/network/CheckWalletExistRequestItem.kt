/*
 * Carries a single required device fingerprint; @Keep stops code shrinking from removing it.
 */
package tr.com.seldefen.pazarama.network

import androidx.annotation.Keep

@Keep
data class CheckWalletExistRequestItem(
    val deviceFingerPrint: String
)
