/*
 * Pairs an optional integer list type with optional paging input.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so it can be built with no arguments.
 */
@Keep
@Parcelize
data class GetFavoriteListRequest(
    val listType: Int? = null,
    val pagerInput: PagerInputModel? = null
) : Parcelable
