package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

/**
 * Asks for the customer's installment options, with or without postponed installments.
 */
@Keep
data class CustomerAndInstallmentRequest(
    val isPosponeEnabled: Boolean?,
)
