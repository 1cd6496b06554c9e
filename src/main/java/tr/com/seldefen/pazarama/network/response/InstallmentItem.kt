/*
 * Holds one installment option as a parcelable value with its count, prices, display texts and
 * optional rate, payment plan and span styles; selection and styles are var so they can change
 * after creation.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so each nested type must be parcelable, and
 * toggling the var isSelected changes equals and hashCode.
 */
@Keep
@Parcelize
data class InstallmentItem(
    val installmentCount: Int,
    val installmentAmount: PzPrice,
    val totalAmount: PzPrice,
    val basketTotalAmount: PzPrice,
    val installmentText: String,
    val installmentDetailText: String?,
    var isSelected: Boolean,
    val rate: Double? = null,
    val installmentTextPostFix: String? = null,
    val feeInfoText: SpanStyledText? = null,
    val paymentPlan: List<PaymentPlan>? = null,
    val firstPaymentDate: String? = null,
    var installmentAtCashPriceText: SpanStyle? = null,
    var installmentDetailTextStyle: List<SpanStyle?>? = null,
    var totalAmountStyle: SpanStyle? = null,
    val downPaymentAmount: PzPrice? = null

) : Parcelable
