/*
 * Parcelable page of home banners plus paging info; both fields default to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomePagingResponse(
    var getBannerList: ArrayList<PzBanner>? = null,
    val pageResponse: PageResponse? = null
) : Parcelable
