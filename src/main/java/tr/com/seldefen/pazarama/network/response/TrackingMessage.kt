/*
 * Holds one tracking entry for an OrderItemStatus, with a description, date, url and enabled flag;
 * every field defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TrackingMessage(
    val status: OrderItemStatus? = null,
    val description: String? = null,
    val date: String? = null,
    val url: String? = null,
    val enabled: Boolean? = null
) : Parcelable
