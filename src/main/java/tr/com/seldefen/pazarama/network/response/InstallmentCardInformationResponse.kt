/*
 * Carries nullable card and transaction identifiers for an installment payment, with a Parcelable
 * implementation generated by Parcelize.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InstallmentCardInformationResponse(
    val cardToken: String? = null,
    val maskedCardNumber: String? = null,
    val trxCode: String? = null,
    val paymentTransactionId: String? = null,
    val dealerCode: String? = null
) : Parcelable
