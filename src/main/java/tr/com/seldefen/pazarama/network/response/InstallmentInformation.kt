/*
 * Describes installment count, amount and paid state; the amount is an Int and every field may be
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InstallmentInformation(
    val installmentCount: Int? = null,
    val installmentAmount: Int? = null,
    val isPaid: Boolean? = null,
    val paymentCode: String? = null
) : Parcelable
