/*
 * Describes one installment choice: its count, the per-period price and a nested amount with
 * service fee.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ZIPPaymentInstallmentListItem (

    var installmentCount: Int? = null,
    var amountPerPeriod: PzPrice? = null,
    var amount: ZIPInstallmentAmount? = null

) : Parcelable
