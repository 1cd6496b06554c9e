/*
 * Holds a payment request's fields as one mutable, parcelable value; every field has a default, so
 * an instance can be created empty and filled in later.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DoPaymentRequestForTEH(
    var creditType: Int = 1,
    var installmentCount: Int = 1,
    var amount: Long = 0L,
    var paymentInformation: PaymentInformationForTehAvk?=null,
    var bankName: String? = "",
    var orderId: String = "",
    var pointAmount: Int?=0,
    var pointType: Int?=0,
    var companyType: Int?=null,
    var transactionId: String? = null,
    var dealerCode: String? = null,
    var isPreAuth: Boolean?=null,
    var paymentType: Int?=null,
    var transactionType: Int?=null
) : Parcelable
