package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DoPaymentRequest(
    var creditType: Int = 1,
    var installmentCount: Int = 1,
    var amount: Long = 0L,
    var paymentInformation: PaymentInformation? = null,
    var bankName: String? = "",
    var orderId: String? = "",
    var pointAmount: Int? = 0,
    var pointType: Int? = 0,
    var companyType: Int? = null,
    var transactionId: String? = null,
    var paymentType: Int? = null,
    var transactionType: Int? = null,
    var isPreAuth: Boolean? = null,
    var dealerCode: String? = null,
    var postponeEnable: Boolean? = null,
    var agreementType: Int? = null,
    var installment: Int? = null,
    var commissionCode: Int? = null,
    var price: Long? = null,
    var paymentCard: PaymentInformation? = null,
    var merchantCode: String? = null,
    var gateWayType: Int? = null,
    var isPegasus: Boolean? = null
) : Parcelable
