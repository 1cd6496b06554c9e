/*
 * Groups an order number, its last paid installment and per-installment details, each nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderInstallmentInformation(
    val orderNumber: String? = null,
    val lastPaidInstallment: String? = null,
    val installmentInformationList: List<InstallmentInformation>? = null
) : Parcelable
