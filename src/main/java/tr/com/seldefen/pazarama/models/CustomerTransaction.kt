/*
 * Carries one customer transaction's installment, order, amount, fee, overdue flag and
 * payment-plan data as a Parcelable value.
 */
package tr.com.seldefen.pazarama.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Every field defaults to null, so callers can build it from partial data and must null-check each
 * value before use.
 */
@Keep
@Parcelize
data class CustomerTransaction(
    val installmentCount: Int? = null,
    val installmentCountText: String? = null,
    val transactionCode: String? = null,
    val orderNumber: String? = null,
    val totalAmount: PzPrice? = null,
    val fee: PzPrice? = null,
    val hasOverduePayment: Boolean? = null,
    val transactionPayments: List<TransactionPaymentPlan>? = null,
    val formattedNextPaymentDate: String? = null,
): Parcelable
