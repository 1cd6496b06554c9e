/*
 * Wraps a nullable list of string ids so it can be parcelled.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FavoriteIdList(
    val list: List<String>? = null
): Parcelable
