/*
 * Parcelable wrapper for a nullable list of FavoriteIdListModel entries; a missing list stays null
 * rather than empty.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetFavoriteIdListResponse(

    /*
        Favori listeleri
     */
    val list: List<FavoriteIdListModel>? = null
) : Parcelable
