/*
 * Packs basket, payment and card expiry fields into a Parcelable; Gson writes usedAmount under the
 * key UsedAmount.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty instance has paymentType 0, an empty card number and the
 * rest null.
 */
@Parcelize
@Keep
data class MarketInstallmentRequest(
    val basketId: String? = null,
    val paymentType: Int? = 0,
    val creditCardNumber: String? = "",
    val expMonth: String? = null,
    val expYear: String? = null,
    @SerializedName("UsedAmount") val usedAmount: Int? = null
) : Parcelable
