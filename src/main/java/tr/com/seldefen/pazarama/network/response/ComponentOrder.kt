/*
 * Holds two nullable integers, donation and previouslyVisited, as a Parcelable response value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ComponentOrder(
    val donation: Int?,
    val previouslyVisited: Int?
) : Parcelable
