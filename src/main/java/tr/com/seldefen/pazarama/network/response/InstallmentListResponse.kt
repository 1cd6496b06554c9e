/*
 * Carries an installment-options result as one Parcelable value: usability flags, messages,
 * installment items, nested price-detail lists and optional extras.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InstallmentListResponse(
    var pointUsable: Boolean,
    var mileUsable: Boolean,
    val message: String,
    val installmentInfoTitle: String?,
    val installmentInfoText: String?,
    val counter: Int?,
    val startCounter: Boolean?,
    val hasPopupMessage: Boolean?,
    val messages: List<InstallmentItemMessages>?,
    var installmentItems: List<InstallmentItem>?,
    val priceDetails: List<List<PaymentPriceDetails>>?,
    val customerInfo:CustomerInfo? = null,
    val isLimitValid:Boolean? = null,
    val createPazaramaLimitText:String? = null,
    val postponeEnabled:Boolean?=null,
    val showPostponeOption:Boolean?=null,
    val postponeInfoText: SpanStyledText?=null,
    val saveCreditCardInfoText: String? = null,
    val pegasus: PegasusPointDetail? = null,
    val downPaymentInfoText: String? = null
) : Parcelable
