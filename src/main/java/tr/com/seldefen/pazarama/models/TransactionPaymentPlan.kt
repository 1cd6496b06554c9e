/*
 * One installment of a transaction's payment plan, Parcelable so it can be passed between
 * components. Every field is nullable and defaults to null, so partial data still builds.
 */
package tr.com.seldefen.pazarama.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

@Keep
@Parcelize
data class TransactionPaymentPlan(
    val installmentNo: Int? = null,
    val installmentAmount: PzPrice? = null,
    val installmentText: String? = null,
    val isPaid: Boolean? = null,
    val termDate: String? = null,
    val formattedTermDate: String? = null,
    val paymentCode: String? = null,
    val fee: PzPrice? = null
) : Parcelable
