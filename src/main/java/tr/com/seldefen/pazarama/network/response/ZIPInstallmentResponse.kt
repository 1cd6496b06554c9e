/*
 * Groups an installment quote's identifiers, monthly interest text and total with two lists of
 * installment items, and Parcelize lets the whole tree travel in a Bundle.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both lists default to empty rather than null, though a null can still be assigned.
 */
@Keep
@Parcelize
data class ZIPInstallmentResponse (

    var id: String? = null,
    var extendedCheckoutId: String? = null,
    var extendedCheckoutInvoiceId: String? = null,
    var displayInterestRatePerMonth: String? = null,
    var total: PzPrice? = null,

    var zipPaymentInstallment: List<ZIPPaymentInstallmentListItem>? = listOf(),
    var deferredInstallmentSchedules: List<ZIPPaymentInstallmentListItem>? = listOf(),



) : Parcelable
