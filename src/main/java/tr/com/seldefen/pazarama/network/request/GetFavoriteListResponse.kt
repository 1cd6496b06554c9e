/*
 * Holds product ID strings and a total count, both nullable.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null when left out at construction.
 */
@Keep
@Parcelize
data class GetFavoriteListResponse(
    val productList: List<String>? = null,
    val totalCount: Int? = null
) : Parcelable
