/*
 * Parcelable holder for customer transactions, overdue customer transactions and a
 * WaitingPaymentNotFound value, each nullable and null by default.
 */
package tr.com.seldefen.pazarama.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HasoInstallmentResponse(
    val customerTransactions: List<CustomerTransaction>? = null,
    val waitingPaymentNotFound: WaitingPaymentNotFound? = null,
    val overdueCustomerTransactions: List<CustomerTransaction>? = null
) : Parcelable
