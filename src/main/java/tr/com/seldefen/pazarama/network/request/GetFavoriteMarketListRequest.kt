/*
 * Adds an optional list identifier string to the list type and paging input.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null.
 */
@Keep
@Parcelize
data class GetFavoriteMarketListRequest(
    val listId: String? = null,
    val listType: Int? = null,
    val pagerInput: PagerInputModel? = null
) : Parcelable
