/*
 * Bundles user codes, a total count and pager input as one parcelable value whose properties all
 * default to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountCodeRequestV2(
    val userCodes: UserCodes? = null,
    val totalCount: Int? = null,
    val pagerInput: PagerInputModel? = null
) : Parcelable
