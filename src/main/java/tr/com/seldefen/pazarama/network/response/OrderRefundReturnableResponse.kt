/*
 * Pairs a nullable returnable flag with a nullable OrderRefundReturnableMessage; callers must
 * handle null alongside true and false.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderRefundReturnableResponse(
    val returnable: Boolean? = null,
    val message: OrderRefundReturnableMessage? = null
) : Parcelable
