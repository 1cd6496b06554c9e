/*
 * Parcelable request with a required point-control flag and an optional total amount that defaults
 * to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GiftPointFlagRequest(
    val isPaymentPointControl: Boolean,
    val totalAmount: Int? = null,
) : Parcelable
