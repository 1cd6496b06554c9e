/*
 * Models a payment reply that Gson parses from JSON and that Parcelize lets Android components
 * pass around.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills directPaymentData from either the paymentData or directPaymentData key.
 */
@Parcelize
@Keep
data class DoPaymentResponse(
        val isThreeDPayment: Boolean? = null,
        val threeDResponseData: ThreeDResponseData? = null,
        @SerializedName(value = "paymentData", alternate = ["directPaymentData"])
        var directPaymentData: DirectPaymentData? = null,
        val threeDType: Int? = null,
        val expireSecond: Int? = null) : Parcelable
