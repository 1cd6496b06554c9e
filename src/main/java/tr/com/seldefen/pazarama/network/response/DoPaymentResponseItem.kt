/*
 * Models one payment reply entry, parsed by Gson and passed between Android components as a
 * Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other fields, paymentData defaults to a PaymentData() instance rather than null.
 */
@Parcelize
@Keep
data class DoPaymentResponseItem(
        val isThreeDPayment: Boolean? = null,
        val threeDResponseData: ThreeDResponseData? = null,
        val paymentData: PaymentData? = PaymentData(),
        val transactionResponseMessage: TransactionResponseMessage? = null) : Parcelable
