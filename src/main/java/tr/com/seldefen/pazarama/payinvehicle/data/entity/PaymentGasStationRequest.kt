/*
 * Holds one gas-station payment request as an immutable Parcelable value, so it can be passed
 * through a Bundle or Intent.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PaymentGasStationRequest(

    val amount: Int,
    val cardInfo: CardInfo,
    val cardToken: String,
    val clientIP: String,
    val companyType: Int,
    val creditType: String,
    val dealerCode: String,
    val installmentCount: Int,
    val isPreAuth: Boolean,
    val orderID: String,
    val pointAmount: Int,
    val pointType: String,
    val transactionId: String,

    ) : Parcelable
