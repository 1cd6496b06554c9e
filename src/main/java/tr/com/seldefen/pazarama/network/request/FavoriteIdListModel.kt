/*
 * Describes one favorite list by its id, owner user id, integer list type and name, all optional.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FavoriteIdListModel(
    val id: String? = null,
    val userId: String? = null,
    val listType: Int? = null,
    val name: String? = null
): Parcelable
