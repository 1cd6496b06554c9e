/*
 * Bundles optional paging, search text and category filters with an allCodes flag; built with no
 * arguments, every filter is null and allCodes is false.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PostCoupons(
    val pagerInput: PagerInputModel? = null,
    val searchText: String? = null,
    val categoryId: String? = null,
    val allCodes: Boolean = false
) : Parcelable
