/*
 * Parcelable request wrapping one optional image string, which stays null unless it is given.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GroupCodesByImageRequest(
    val image: String? = null
) : Parcelable
