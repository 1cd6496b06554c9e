/*
 * Wraps the communication-permission items in a list that may be null, which is distinct from
 * empty.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CommunicationPermissionsResponse(
    val data: List<CommunicationPermissionsItem>? = null
) : Parcelable
