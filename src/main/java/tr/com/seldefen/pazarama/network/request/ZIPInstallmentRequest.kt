/*
 * Holds one nullable phone number; @Keep keeps its field name through code shrinking.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class ZIPInstallmentRequest (
    val phoneNumber: String?
)
