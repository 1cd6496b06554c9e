/*
 * Parcelable checkout payload with an optional subscriptionType and couponCode, both defaulting to
 * null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubscriptionCheckoutRequest(
    val subscriptionType: Int? = null,
    val couponCode: String? = null
) : Parcelable
