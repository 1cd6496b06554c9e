/*
 * Describes one installment: its number, a PzPrice amount and fee, a raw and a formatted term
 * date, and a display text.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentPlan(
    val installmentNo: Int? = null,
    val installmentAmount: PzPrice? = null,
    val termDate: String? = null,
    val formattedTermDate: String? = null,
    val fee: PzPrice? = null,
    val installmentText: String? = null
) : Parcelable
