/*
 * Holds a ticket that Gson reads from the JSON keys no, orderId and status, and passes it between
 * Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Ticket(
    @SerializedName("no") var no: String? = null,
    @SerializedName("orderId") var orderId: String? = null,
    @SerializedName("status") var status: Int? = null
): Parcelable
