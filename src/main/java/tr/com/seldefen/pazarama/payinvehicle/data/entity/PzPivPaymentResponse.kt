/*
 * Parcelable payment result with a 3D flag, payment data and 3D response data; all three must be
 * given, since none is nullable or has a default.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPivPaymentResponse(
        val isThreeDPayment: Boolean,
        val paymentData: PaymentData,
        val threeDResponseData: ThreeDResponseData
) : Parcelable
