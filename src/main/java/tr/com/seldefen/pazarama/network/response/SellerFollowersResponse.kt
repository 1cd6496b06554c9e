/*
 * Groups a page of seller entries with paging data and headings; the list itself and each element
 * may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SellerFollowersResponse(
    val favoriteSellers: List<SellerFollowers?>? = null,
    val pageResponse: PageResponse? = null,
    val title: String? = null,
    val subTitle: String? = null
) : Parcelable
